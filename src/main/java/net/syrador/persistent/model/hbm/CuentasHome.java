/*
 * Manages Cuentas rows through one Hibernate Session kept in a field, supplied by the caller or
 * opened from SessionFactoryHelper's factory. delete and attach each run in a transaction begun on
 * that session, which is rolled back and the error rethrown on a runtime error. attach merges
 * incoming values onto the stored row or saves a new one. findById reads with a row lock,
 * findByEmisor lists the rows tied to one Emisor, and findByExample lists matches in a fixed
 * descending order. closeSession flushes pending changes and then closes the session.
 */
package net.syrador.persistent.model.hbm;

import java.util.List;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class CuentasHome {

	private static final Logger LOGGER = LogManager
			.getLogger(CuentasHome.class);

	private Session session = null;

	public CuentasHome() {
		this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public CuentasHome(Session session) {
		this.setSession(session);
	}

	protected SessionFactory getSessionFactory() {
		return SessionFactoryHelper.getSessionFactory();
	}

	public Session getSession() {
		return session;
	}

	public void setSession(final Session session) {
		this.session = session;
	}

	public void closeSession() {
		session.flush();
		session.close();
	}

	public void delete(Cuentas cuenta) {
		LOGGER.debug("deleting Cuenta instance");
		Transaction tx = null;

		try {

			tx = getSession().beginTransaction();

			if (cuenta.getId() != null) {
				// Attach Persistence Object To Current Session
				cuenta = getSession().load(Cuentas.class, cuenta.getId());
				if (cuenta != null) {
					// Attached Object
					getSession().delete(cuenta);
				}
			}
			// The transaction commits even when the id is null and nothing was deleted.
			tx.commit();
			LOGGER.debug("delete successful");
		} catch (RuntimeException re) {
			LOGGER.error("delete failed", re);
			// roll back any changes
			tx.rollback();
			throw re;
		}
	}

	/**
	 * The int id is boxed to Integer for get, so unlike the other lookups a null id cannot reach
	 * the session; get returns null when no row matches.
	 */
	public Cuentas findById(final int id) {

		LOGGER.debug("getting Cuenta instance with id: " + id);

		try {
			final Cuentas instance = (Cuentas) this.getSession().get(
					"net.syrador.persistent.model.hbm.Cuentas", id,
					LockMode.UPGRADE);

			LOGGER.debug("findById successful");
			return instance;

		} catch (final RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	public List<Cuentas> findByEmisor(final Emisor emisor) {

		LOGGER.debug("finding Cuenta instance by emisor");

		Criteria c = null;

		try {

			// An Example built from a new Cuentas adds conditions only for the properties that
			// object holds non-null by default, so the emisor restriction below is the filter that
			// selects rows.
			c = this
					.getSession()
					.createCriteria(
							"net.syrador.persistent.model.hbm.Cuentas")
					.add(org.hibernate.criterion.Example
							.create(new Cuentas()));

			// Compares the emisor association by the given object's identifier.
			final Criterion criterionRoleTypeCode = Restrictions.eq("emisor",
					emisor);
			c.add(criterionRoleTypeCode);

			final List<Cuentas> results = c.list();

			LOGGER.debug("findByEmisor successful, result size: "
					+ results.size());
			return results;

		} catch (final RuntimeException re) {
			LOGGER.error("findByEmisor failed", re);
			throw re;
		}
	}

	public List<Cuentas> findByExample(final Cuentas cuenta) {
		LOGGER.debug("finding Cuentas instance by example");

		Criteria c = null;
		try {

			c = this
					.getSession()
					.createCriteria(
							"net.syrador.persistent.model.hbm.Cuentas")
					.add(org.hibernate.criterion.Example.create(cuenta));

			// There are three sort keys, all descending: rows are ordered by iban, ties are broken
			// by cuenta, and remaining ties by swift. For example, two rows with the same iban are
			// ordered by cuenta with the higher value first.
			org.hibernate.criterion.Order o = org.hibernate.criterion.Order
					.desc("iban");
			c.addOrder(o);
			org.hibernate.criterion.Order o2 = org.hibernate.criterion.Order
					.desc("cuenta");
			c.addOrder(o2);
			org.hibernate.criterion.Order o3 = org.hibernate.criterion.Order
					.desc("swift");
			c.addOrder(o3);

			List<Cuentas> results = c.list();
			LOGGER.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

	public void attach(final Cuentas cuenta) {
		LOGGER.debug("attaching dirty Factura instance");

		Transaction tx = null;
		Cuentas updateInstanace = null;

		try {
			// load the saved instance (if any)
			if (cuenta.getId() != null) {
				updateInstanace = this.getSession().load(Cuentas.class,
						cuenta.getId());

				// if old instance exists, merge the changes
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(cuenta);
				} else {
					updateInstanace = cuenta;
				}
			}
			// new Object
			else {
				updateInstanace = cuenta;
			}

			// save to data store
			tx = this.getSession().beginTransaction();
			this.getSession().saveOrUpdate(updateInstanace);
			tx.commit();

			LOGGER.debug("attach successful");

		} catch (RuntimeException re) {
			LOGGER.error("attach failed", re);
			// tx stays null when load or merge throws, because the transaction starts only after
			// them.
			if (tx != null) {
				tx.rollback();
			}
			throw re;
		}

	}

}
