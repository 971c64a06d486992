/*
 * Writes and removes LiteralLegal records with a single Hibernate session stored in the object.
 * The no-argument constructor opens it from the shared factory, or the caller supplies it. attach
 * and delete each run in their own transaction on that session, and they roll back and rethrow on
 * a RuntimeException. closeSession flushes before closing, so changes still pending in the session
 * reach the database.
 */
package net.syrador.persistent.model.hbm;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class LiteralLegalHome {
	private static final Logger LOGGER = LogManager.getLogger(LiteralLegalHome.class);

	private Session session = null;

	public LiteralLegalHome() {
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}

	public LiteralLegalHome(Session aSession) {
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

	public void attach(LiteralLegal instance) {
		LOGGER.debug("attaching dirty LiteralLegal instance");
		Transaction tx = null;
		LiteralLegal updateInstance = null;
		try {
			// Copying onto the loaded entity, rather than saving the caller's object, keeps a
			// second instance with the same id from being attached to the session.
			if (instance.getId() != null) {
				updateInstance = (LiteralLegal) this.getSession().load(LiteralLegal.class, instance.getId());
				if (updateInstance != null) {
					updateInstance = updateInstance.merge(instance);
				} else {
					updateInstance = instance;
				}
			} else {
				updateInstance = instance;
			}
			// The transaction opens only after load and merge, which is why rollback checks tx for
			// null.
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

	public void delete(LiteralLegal delete) {
		LOGGER.debug("deleting LiteralLegal instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			// Without an id nothing is loaded or deleted; the transaction still commits.
			if (delete.getId() != null) {
				delete = (LiteralLegal) this.getSession().load(LiteralLegal.class, delete.getId());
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
