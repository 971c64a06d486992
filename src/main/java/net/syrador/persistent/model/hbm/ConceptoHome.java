/*
 * Reads, writes and counts Concepto rows through one Hibernate Session kept in a field, given by
 * the caller or opened from SessionFactoryHelper's factory by the no-argument constructor. attach
 * merges an incoming object onto the stored one or saves it as new, and delete removes the stored
 * row for an id. Each of these runs inside a transaction that is rolled back, with the error
 * rethrown, on a runtime error. findById locks the row it reads, findByExample returns matches
 * sorted by descripcion, and count gives the total number of rows. closeSession flushes and closes
 * the shared session.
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
import org.hibernate.criterion.Projections;

public class ConceptoHome {
	
	private static final Logger LOGGER = LogManager
			.getLogger(ConceptoHome.class);

	private Session session = null;
	
	public ConceptoHome(){
		this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}
	
	public ConceptoHome(Session session){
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
		session.flush();
		session.close();
	}
	
	public void attach(final Concepto instance) {

		
		LOGGER.debug("attaching dirty TipoUnidad instance");

		Transaction tx = null;
		Concepto updateInstanace = null;

		try {
			
			// load the saved instance (if any)
			if (instance.getId() != null) {
				updateInstanace = this.getSession().load(Concepto.class,
						instance.getId());

				// if old instance exists, merge the changes
				if (updateInstanace != null) {
					// Concepto.merge copies the incoming fields, except id and
					// lineaFacturasRecibida, onto the loaded object and returns it, so the managed
					// copy is what saveOrUpdate writes.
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
			// tx is null when load or merge fails, because the transaction is begun only after
			// them.
			if (tx != null) {
				tx.rollback();
			}
			throw re;
		}

	}
	
	public void delete(final Concepto delete) {
		LOGGER.debug("deleting TipoUnidad instance");
		Transaction tx = null;

		try {

			tx = this.getSession().beginTransaction();
			// load persistent instance
			if (delete.getId() != null) {
				// Loading by id deletes the session's managed copy rather than the detached
				// argument. With a null id nothing is deleted, but the empty transaction still
				// commits.
				Concepto deleteInstance = this.getSession().load(
						Concepto.class, delete.getId());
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
	
	public Concepto findById(final java.lang.Integer id) {

		LOGGER.debug("getting Concepto instance with id: " + id);

		try {

			Concepto instance = (Concepto) this.getSession().get(
					"net.syrador.persistent.model.hbm.Concepto", id, LockMode.UPGRADE);

			LOGGER.debug("findById successful");

			return instance;

		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	public List<Concepto> findByExample(final Concepto instance) {
		LOGGER.debug("finding Concepto instance by example");

		Criteria c = null;
		try {

			c = this
					.getSession()
					.createCriteria(
							"net.syrador.persistent.model.hbm.Concepto")
					.add(org.hibernate.criterion.Example.create(instance));

			// The database does the ordering, ascending by descripcion, rather than a comparator
			// in memory.
			org.hibernate.criterion.Order o = org.hibernate.criterion.Order
					.asc("descripcion");
			c.addOrder(o);

			List<Concepto> results = c.list();

			LOGGER.debug("find by example successful, result size: "
					+ results.size());
			return results;

		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}

	}
	
	public Integer count() {
		LOGGER.debug("Counting Conceptos");

		Criteria crit = this.session.createCriteria(Concepto.class);
		crit.setProjection(Projections.rowCount());
		// rowCount yields a Long that intValue narrows, so a count above Integer.MAX_VALUE would
		// wrap to a wrong value.
		return ((Long) crit.uniqueResult()).intValue();
	}

}
