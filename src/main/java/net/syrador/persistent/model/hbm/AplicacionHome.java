/*
 * Reads and saves the single Aplicacion row, which holds an id and a dbVersion, through one
 * Hibernate session that is opened here or handed in. getApplicacion always asks for id 1, and
 * saveAplicacion writes the given instance in its own transaction. Both methods wrap any failure
 * in a RuntimeException.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Home object for domain model class Aplicacion.
 * 
 * @see Aplicacion
 */
public class AplicacionHome {	
	
	private static final Logger LOGGER = LogManager.getLogger(AplicacionHome.class);
	private Session session = null;

	public AplicacionHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public AplicacionHome(Session session) {
		setSession(session);
	}	

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}


	public Aplicacion getApplicacion() {
		LOGGER.debug("AplicacionHome.getAplicacion() => init");
		try {
			// Read with LockMode.UPGRADE, a select for update; the result is null when the table
			// has no row with id 1.
			Aplicacion aplicacion = (Aplicacion)session.get("net.syrador.persistent.model.hbm.Aplicacion", 1,  LockMode.UPGRADE);
			LOGGER.debug("AplicacionHome.getAplicacion() => found");
			return aplicacion;
		} catch (Exception e) {
			LOGGER.error("AplicacionHome.getAplicacion() => error: ", e);
			throw new RuntimeException(e);	
		}
	}

	public void saveAplicacion(Aplicacion aplicacion) {
		LOGGER.debug("AplicacionHome.saveAplicacion(" + aplicacion + ") => init");
		Transaction transaction = null;
		try {
			transaction = getSession().beginTransaction();
			// saveOrUpdate inserts or updates depending on whether the instance's id marks it as
			// unsaved; a failure rolls the write back.
			session.saveOrUpdate(aplicacion);			
			transaction.commit();
			LOGGER.debug("AplicacionHome.saveAplicacion() => success");
		} catch (Exception e) {
			LOGGER.error("AplicacionHome.saveAplicacion() => error: " + e.toString());
			transaction.rollback();
			throw new RuntimeException(e);
		}
	}


}
