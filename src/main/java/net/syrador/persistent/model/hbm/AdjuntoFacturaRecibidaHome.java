/*
 * Saves and deletes AdjuntoFacturaRecibida records through one Hibernate session held in a field.
 * The session is either opened by the no-argument constructor from the shared factory or handed in
 * by the caller, and every operation runs on it. closeSession flushes and closes that session,
 * after which this object can no longer work. attach copies incoming values onto the stored entity
 * before saving, and delete reloads the row by id before removing it, so callers can pass objects
 * built outside the session.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Home object for domain model class AdjuntoFacturaRecibida.
 * 
 * @see AdjuntoFacturaRecibida
 */
public class AdjuntoFacturaRecibidaHome {

	private static final Logger LOGGER = LogManager.getLogger(AdjuntoFacturaRecibidaHome.class);
	private Session session = null;

	public AdjuntoFacturaRecibidaHome() {
		// Opens a new session that this object then owns; the caller is expected to end it with
		// closeSession.
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public AdjuntoFacturaRecibidaHome(Session session) {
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

	public void attach(AdjuntoFacturaRecibida instance) {
		LOGGER.debug("attaching dirty AdjuntoFacturaRecibida instance");
		Transaction tx = null;
		AdjuntoFacturaRecibida updateInstanace = null;

		try {
			// Se lee la instancia persistida para modificar
			if (instance.getId() != null) {
				// The load, and the merge that copies the incoming values onto the loaded entity,
				// both run before the transaction starts, so only the save is covered by commit
				// and rollback. An instance without id skips this step and is saved as a new row.
				updateInstanace = (AdjuntoFacturaRecibida) getSession().load(AdjuntoFacturaRecibida.class,
						instance.getId());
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
			// tx is still null when the failure happens before beginTransaction, and then there is
			// nothing to roll back.
			if (tx != null) tx.rollback();
			throw re;
		}
	}

	public void delete(AdjuntoFacturaRecibida delete) {
		LOGGER.debug("deleting AdjuntoFacturaRecibida instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			if (delete.getId() != null) {
				delete = (AdjuntoFacturaRecibida) getSession().load(AdjuntoFacturaRecibida.class, delete.getId());
				if (delete != null) {
					getSession().delete(delete);
				}
			}
			tx.commit();
			LOGGER.debug("delete successful");
		} catch (RuntimeException re) {
			LOGGER.error("delete failed", re);
			tx.rollback();
			throw re;
		}
	}

}
