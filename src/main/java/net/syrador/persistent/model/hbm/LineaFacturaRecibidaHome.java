/*
 * Persists, deletes and looks up LineaFacturaRecibida rows through one Hibernate session that the
 * object holds from construction until closeSession. When an id is given, attach copies the
 * caller's values onto the stored row and then runs saveOrUpdate in its own transaction. delete
 * loads the row by id and removes it in a transaction. findById reads the row with an UPGRADE
 * lock, and findByExample runs a query-by-example ordered by id descending. closeSession flushes
 * pending changes before closing, so the other methods cannot use the session after it.
 */
package net.syrador.persistent.model.hbm;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;

public class LineaFacturaRecibidaHome {

	private static final Logger LOGGER = LogManager.getLogger(LineaFacturaRecibidaHome.class);

	/**
	 * Every method shares this session. The no-argument constructor opens it, or the caller
	 * supplies it, and it is closed only by closeSession.
	 */
	private org.hibernate.Session session = null;

	public LineaFacturaRecibidaHome() {
		// Opens a new session of its own from the shared factory rather than reusing one.
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}

	public LineaFacturaRecibidaHome(org.hibernate.Session aSession) {
		setSession(aSession);
	}

	protected SessionFactory getSessionFactory() {
		return net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory();
	}

	/**
	 * @return the session
	 */
	public org.hibernate.Session getSession() {
		return session;
	}

	/**
	 * @param aSession
	 *            the session to set
	 */
	public void setSession(org.hibernate.Session aSession) {
		this.session = aSession;
	}

	public void closeSession() {
		session.flush();
		session.close();
	}

	public void attach(net.syrador.persistent.model.hbm.LineaFacturaRecibida instance) {
		LOGGER.debug("attaching dirty LineaFacturaRecibida instance");
		Transaction tx = null;
		LineaFacturaRecibida updateInstanace = null;
		try {

			// A null id means a new row, so the instance is saved as is. Otherwise the stored
			// entity is loaded and merge overwrites its fields, so the session tracks a single
			// object for that id.
			if (instance.getId() != null) {
				updateInstanace = (LineaFacturaRecibida) this.getSession().load(LineaFacturaRecibida.class,
						instance.getId());
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(instance);
				} else {
					updateInstanace = instance;
				}
			} else {
				updateInstanace = instance;
			}
			// The transaction begins only after the lookup and merge, so tx is still null if
			// either of them throws; that is why rollback checks for null.
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstanace);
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

	public void delete(net.syrador.persistent.model.hbm.LineaFacturaRecibida delete) {
		LOGGER.debug("deleting LineaFacturaRecibida instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();

			// An instance without an id deletes nothing, but the empty transaction is still
			// committed.
			if (delete.getId() != null) {
				delete = (LineaFacturaRecibida) this.getSession().load(LineaFacturaRecibida.class, delete.getId());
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

	public LineaFacturaRecibida findById(java.lang.Integer id) {
		LOGGER.debug("getting LineaFacturaRecibida instance with id: " + id);
		try {
			// LockMode.UPGRADE asks the database to lock the row until the surrounding transaction
			// ends. get returns null when no row has that id.
			LineaFacturaRecibida instance = (LineaFacturaRecibida) this.getSession().get("net.syrador.persistent.model.hbm.LineaFacturaRecibida", id,
					LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	public List<LineaFacturaRecibida> findByExample(LineaFacturaRecibida instance) {
		LOGGER.debug("finding LineaFacturaRecibida instance by example");
		Criteria c = null;
		try {

			// Example.create matches on the instance's non-null, non-identifier properties, and
			// the order puts the highest id first.
			c = this.getSession().createCriteria("net.syrador.persistent.model.hbm.LineaFacturaRecibida")
					.add(Example.create(instance));
			Order o = Order.desc("id");
			c.addOrder(o);
			List<LineaFacturaRecibida> results = c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}
}
