/*
 * Reads and writes Cesionario rows through one Hibernate Session kept in a field. A constructor
 * sets that session either from one the caller passes or from a new one opened on
 * SessionFactoryHelper's factory. attach and delete each run their change inside a transaction
 * begun on that session, and on a runtime error they roll it back and rethrow. findById and
 * findByExample read without starting a transaction. closeSession flushes and closes the shared
 * session, so any call made after it works against a closed session.
 */
package net.syrador.persistent.model.hbm;

import java.util.Collections;
import java.util.List;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class CesionarioHome    {
	
	private static final Logger LOGGER = LogManager
			.getLogger(CesionarioHome.class);

	/**
	 * Every method works on this one session, so objects loaded by one call stay managed for the
	 * next call until closeSession.
	 */
	private Session session = null;
	
	public CesionarioHome(){
		this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}
	
	public CesionarioHome(Session session){
		this.setSession(session);
	}
	
	protected SessionFactory getSessionFactory(){
		return SessionFactoryHelper.getSessionFactory();
	}

	public Session getSession(){
		return this.session;
	}
	
	public void setSession(final Session session){
		this.session = session;
	}
	
	public void closeSession(){
		// Flush first so pending changes are written before the session closes; the order cannot
		// be swapped because a closed session cannot flush.
		session.flush();
		session.close();
	}
	
	public void attach(final Cesionario instance) {

		
		LOGGER.debug("attaching dirty TipoUnidad instance");

		Transaction tx = null;
		Cesionario updateInstanace = null;

		try {
			
			// load the saved instance (if any)
			if (instance.getId() != null) {
				// A non-null id means a stored row is expected. The loaded object, after merge
				// gives it the incoming values, is what gets saved, so the session holds a single
				// managed copy for that id.
				updateInstanace = this.getSession().load(Cesionario.class,
						instance.getId());

				// if old instance exists, merge the changes
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(instance);
				} else {
					updateInstanace = instance;
				}
			}
			// new Object
			else {
				updateInstanace = instance;
			}
			// save to data store
			tx = this.getSession().beginTransaction();
			this.getSession().saveOrUpdate(updateInstanace);
			tx.commit();

			LOGGER.debug("attach dirty successful");

		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			// tx is still null when the load or merge above throws, because the transaction is
			// begun only after them, hence the check before rollback.
			if (tx != null) {
				tx.rollback();
			}
			throw re;
		}

	}
	
	public void delete(final Cesionario delete) {
		LOGGER.debug("deleting TipoUnidad instance");
		Transaction tx = null;

		try {

			tx = this.getSession().beginTransaction();
			// load persistent instance
			if (delete.getId() != null) {
				Cesionario deleteInstance = this.getSession().load(
						Cesionario.class, delete.getId());
				// if the object exists, try to delete it
				if (deleteInstance != null) {
					this.getSession().delete(deleteInstance);
				}
			}

			tx.commit();
			LOGGER.debug("delete successful");
		} catch (RuntimeException re) {
			LOGGER.error("delete failed", re);
			// roll back any changes
			tx.rollback();
			throw re;
		}

	}

	public Cesionario findById(final java.lang.Integer id) {

		LOGGER.debug("getting Cesionario instance with id: " + id);

		try {

			// LockMode.UPGRADE asks the database to lock the row for update; get returns null when
			// no row has this id.
			Cesionario instance = (Cesionario) this.getSession().get(
					"net.syrador.persistent.model.hbm.Cesionario",
					id, LockMode.UPGRADE);

			LOGGER.debug("findById successful");

			return instance;

		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}
	
	public List<Cesionario> findByExample(final Cesionario instance) {
		LOGGER.debug("finding Cesionario instance by example");

		Criteria c = null;
		try {

			c = this.getSession()
					.createCriteria(
							"net.syrador.persistent.model.hbm.Cesionario").add(
							org.hibernate.criterion.Example.create(instance));
			List<Cesionario> results = c.list();

			CesionarioCompare cesionarioCompare = new CesionarioCompare();
			
			// The query adds no ORDER BY, so the results are sorted in memory and
			// CesionarioCompare alone decides their order.
			Collections.sort(results, cesionarioCompare);
			
			LOGGER.debug("find by example successful, result size: "
					+ results.size());
			return results;

		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}

	}
	
}
