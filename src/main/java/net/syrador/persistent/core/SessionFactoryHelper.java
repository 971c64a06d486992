/*
 * Opens the database on the first getSessionFactory call and keeps the factory in a static field
 * shared by all callers. Building the factory, seeding a new database and creating the data
 * folders happen in that order. The field is set only when all three succeed. A failure closes the
 * half-built factory and rethrows, so the next call starts again from scratch.
 */
package net.syrador.persistent.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.syrador.persistent.model.hbm.Aplicacion;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * Holds the one Hibernate SessionFactory of the program. It is built on first use from the
 * classpath resource hibernate.cfg.xml, which names the database and the .hbm.xml mappings, and
 * lives until closeSessionFactory is called at exit. A new, empty database also gets the rows of
 * DATOS_INICIALES.
 */
public final class SessionFactoryHelper {

	private static final Logger LOGGER = LogManager.getLogger(SessionFactoryHelper.class);

	/**
	 * Classpath resource with the rows the start-up routines and screens expect: one SQL statement
	 * a line, lines starting with "--" are comments. Its last statement inserts the Aplicacion row
	 * with id 1, whose absence marks a database that has not been loaded yet.
	 */
	private static final String DATOS_INICIALES = "/datos-iniciales.sql";

	/**
	 * Folders, relative to the working directory, that the program writes the invoice files and
	 * attachments into without creating them.
	 */
	private static final String[] CARPETAS_DATOS = { "resources/db/syrador", "resources/db/syrador-recibidas",
			"resources/db/adjuntos", "resources/db/adjuntos-otros", "resources/db/adjuntos-recibidas", "resources/temp" };

	private static SessionFactory sessionFactory = null;

	private SessionFactoryHelper() {
	}

	/**
	 * Builds the factory the first time it is asked for. Synchronized so that two threads starting
	 * together do not build two factories on the same database files.
	 */
	public static synchronized SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			LOGGER.info("Apertura de la base de datos.");
			SessionFactory factory = null;
			try {
				// configure() with no argument reads hibernate.cfg.xml from the classpath root.
				factory = new Configuration().configure().buildSessionFactory();
				cargarDatosIniciales(factory);
				for (String carpeta : CARPETAS_DATOS) {
					// mkdirs also creates missing parent folders and has no effect on folders that
					// already exist, so this runs on every start.
					new File(carpeta).mkdirs();
				}
				sessionFactory = factory;
			} catch (RuntimeException re) {
				if (factory != null) {
					// Closing releases the connections that the failed factory had already opened.
					factory.close();
				}
				LOGGER.fatal("No se ha podido abrir la base de datos", re);
				throw re;
			}
		}
		return sessionFactory;
	}

	/**
	 * Runs the statements of DATOS_INICIALES in one transaction, only when the Aplicacion row is
	 * missing, so they are applied once, to the database the schema was just created in.
	 */
	private static void cargarDatosIniciales(SessionFactory factory) {
		Session session = factory.openSession();
		Transaction tx = null;
		try {
			// Seeding is skipped as soon as the row with id 1 exists, and the finally block still
			// closes the session.
			if (session.get(Aplicacion.class, 1) != null) {
				return;
			}
			tx = session.beginTransaction();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					SessionFactoryHelper.class.getResourceAsStream(DATOS_INICIALES), StandardCharsets.UTF_8))) {
				String linea;
				while ((linea = reader.readLine()) != null) {
					linea = linea.trim();
					if (!linea.isEmpty() && !linea.startsWith("--")) {
						// Each line is sent as one statement, so a statement cannot span lines. A
						// final ';' is cut off, turning "INSERT ...;" into "INSERT ...".
						session.createNativeQuery(linea.endsWith(";") ? linea.substring(0, linea.length() - 1) : linea)
								.executeUpdate();
					}
				}
			} catch (IOException e) {
				// Rethrown unchecked so that the catch below rolls the transaction back.
				throw new UncheckedIOException(e);
			}
			// A single commit after all the lines means that either every row is inserted or none
			// is.
			tx.commit();
			LOGGER.info("Datos iniciales cargados en la base de datos.");
		} catch (RuntimeException re) {
			// isActive avoids rolling back a transaction that has already ended.
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			throw re;
		} finally {
			session.close();
		}
	}

	/**
	 * Closes the factory and its connections. A later getSessionFactory builds a new one.
	 */
	public static synchronized void closeSessionFactory() {
		if (sessionFactory != null) {
			// isClosed avoids closing a factory that is already closed.
			if (!sessionFactory.isClosed()) {
				sessionFactory.close();
			}
			// Clearing the field makes the next getSessionFactory call build a new factory.
			sessionFactory = null;
		}
	}
}
