/*
 * Saves AvisoTicketBai records through one Hibernate session held in a field, opened by the
 * no-argument constructor or supplied by the caller. attach is the only write: it loads the stored
 * row by id, copies the incoming values onto it and saves it in a transaction, rolling back on a
 * runtime failure. closeSession flushes and closes the session, so it has to be the last call.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Home object for domain model class AvisoTicketBai.
 * 
 * @see AvisoTicketBai
 */
public class AvisoTicketBaiHome {	
	
	private static final Logger LOGGER = LogManager.getLogger(AvisoTicketBaiHome.class);
	private Session session = null;

	public AvisoTicketBaiHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public AvisoTicketBaiHome(Session session) {
		setSession(session);
	}

	protected SessionFactory getSessionFactory() {
		return SessionFactoryHelper.getSessionFactory();
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public void closeSession() {
		this.session.flush();
		this.session.close();		
	}

	public void attach(AvisoTicketBai instance) {
		LOGGER.debug("attaching dirty AvisoTicketBai instance");
		Transaction tx = null;
		AvisoTicketBai updateInstanace = null;
		
		try {
			// Se lee la instancia persistida para modificar
			if (instance.getId() != null) {
				// With no id the instance skips this lookup and is saved as a new row; the lookup
				// and merge both happen before the transaction begins.
				updateInstanace = (AvisoTicketBai) getSession().load(AvisoTicketBai.class, instance.getId());
				if (updateInstanace != null) {
					// Se modifica
					updateInstanace = updateInstanace.merge(instance);
				} else {
					updateInstanace = instance;
				}	
			} else {
				updateInstanace = instance;
			}	
			// Se guarda
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstanace);
			tx.commit();
			LOGGER.debug("attach dirty successful");
		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			if (tx != null) tx.rollback();
			throw re;
		}
	}

}
