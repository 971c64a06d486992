package net.syrador.persistent.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Holds the one Hibernate SessionFactory of the program. It is built on first use from the
 * classpath resource hibernate.cfg.xml, which names the database and the .hbm.xml mappings, and
 * lives until closeSessionFactory is called at exit.
 */
public final class SessionFactoryHelper {

	private static final Logger LOGGER = LogManager.getLogger(SessionFactoryHelper.class);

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
			try {
				sessionFactory = new Configuration().configure().buildSessionFactory();
			} catch (RuntimeException re) {
				LOGGER.fatal("No se ha podido abrir la base de datos", re);
				throw re;
			}
		}
		return sessionFactory;
	}

	/**
	 * Closes the factory and its connections. A later getSessionFactory builds a new one.
	 */
	public static synchronized void closeSessionFactory() {
		if (sessionFactory != null) {
			if (!sessionFactory.isClosed()) {
				sessionFactory.close();
			}
			sessionFactory = null;
		}
	}
}
