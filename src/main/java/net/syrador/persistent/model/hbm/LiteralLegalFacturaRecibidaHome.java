/*
 * Saves and deletes LiteralLegalFacturaRecibida records through one Hibernate session held for the
 * object's lifetime. That session is either opened from the shared factory or passed in. attach
 * merges the caller's values onto the stored row when an id is present, then runs saveOrUpdate in
 * its own transaction. delete loads the row by id and removes it within a transaction. Both roll
 * back and rethrow on a RuntimeException. closeSession flushes and closes the session.
 */
package net.syrador.persistent.model.hbm;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class LiteralLegalFacturaRecibidaHome {
	private static final Logger LOGGER = LogManager.getLogger(LiteralLegalFacturaRecibidaHome.class);

	private Session session = null;

	public LiteralLegalFacturaRecibidaHome() {
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}

	public LiteralLegalFacturaRecibidaHome(Session aSession) {
		setSession(aSession);
	}

	protected SessionFactory getSessionFactory() {
		return net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory();
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param aSession
	 *            the session to set
	 */
	public void setSession(Session aSession) {
		this.session = aSession;
	}

	public void closeSession() {
		session.flush();
		session.close();
	}

	public void attach(LiteralLegalFacturaRecibida instance) {
		LOGGER.debug("attaching dirty LiteralLegalFacturaRecibida instance");
		Transaction tx = null;
		LiteralLegalFacturaRecibida updateInstance = null;
		try {
			// With an id, the stored entity is loaded and overwritten by merge, so the session
			// never holds two objects for the same id. With no id, the caller's instance is
			// inserted as it is.
			if (instance.getId() != null) {
				updateInstance = (LiteralLegalFacturaRecibida) this.getSession()
						.load(LiteralLegalFacturaRecibida.class, instance.getId());
				if (updateInstance != null) {
					updateInstance = updateInstance.merge(instance);
				} else {
					updateInstance = instance;
				}
			} else {
				updateInstance = instance;
			}
			// The transaction starts after load and merge; if those throw, tx is still null, hence
			// the check before rollback.
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstance);
			tx.commit();
			LOGGER.debug("attach dirty successful");
		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			if (tx != null) {
				tx.rollback();
			}
			throw re;
		}
	}

	public void delete(LiteralLegalFacturaRecibida delete) {
		LOGGER.debug("deleting LiteralLegalFacturaRecibida instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			// A null id skips deletion, but the empty transaction still commits.
			if (delete.getId() != null) {
				delete = (LiteralLegalFacturaRecibida) this.getSession().load(LiteralLegalFacturaRecibida.class,
						delete.getId());
				if (delete != null) {
					this.getSession().delete(delete);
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
