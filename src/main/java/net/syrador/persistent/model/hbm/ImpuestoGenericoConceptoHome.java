/*
 * Saves, deletes and queries ImpuestoGenericoConcepto rows through one Hibernate session held by
 * the object. attach loads the stored row by id, merges the incoming values onto it and saves it
 * in a transaction; delete loads by id and removes within one transaction; both roll back and
 * rethrow on runtime failure. Lookups use Session.get with an upgrade lock or query-by-example.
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
import org.hibernate.criterion.Example;

public class ImpuestoGenericoConceptoHome {

	private static final Logger LOGGER = LogManager.getLogger(ImpuestoGenericoConceptoHome.class);

	private Session session = null;

	public ImpuestoGenericoConceptoHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public ImpuestoGenericoConceptoHome(Session session) {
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

	/**
	 * Flushes queued changes before closing the session; the object cannot be used afterwards.
	 */
	public void closeSession() {
		session.flush();
		session.close();
	}

	public void attach(ImpuestoGenericoConcepto instance) {
		LOGGER.debug("attaching dirty TipoUnidad instance");
		Transaction tx = null;
		ImpuestoGenericoConcepto updateInstanace = null;		
		try {
			if (instance.getId() != null) {
				// Merging into the instance this session loads keeps one tracked object per id; a
				// null id means a new row that saveOrUpdate inserts.
				updateInstanace = (ImpuestoGenericoConcepto) getSession().load(ImpuestoGenericoConcepto.class, instance.getId());
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(instance); 
				} else {
					updateInstanace = instance;
				}
			} else {
				updateInstanace = instance;
			}			
			// The transaction begins after the load and merge, so a failure in those steps leaves
			// tx null and skips the rollback.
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

	public void delete(ImpuestoGenericoConcepto delete) {
		LOGGER.debug("deleting TipoUnidad instance");
		Transaction tx = null;
		try {
			// Opened before the load so lookup and removal commit together; without an id nothing
			// is removed and the transaction commits empty.
			tx = getSession().beginTransaction();
			if (delete.getId() != null) {
				delete = (ImpuestoGenericoConcepto) getSession().load(ImpuestoGenericoConcepto.class, delete.getId());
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
	
	public ImpuestoGenericoConcepto findById(java.lang.Integer id) {
		LOGGER.debug("getting ImpuestoGenericoConcepto instance with id: " + id);
		LOGGER.debug("getting TipoUnidad instance with id: " + id);
		try {
			// Returns null for an unknown id; LockMode.UPGRADE requests a pessimistic row lock
			// held until the transaction ends.
			ImpuestoGenericoConcepto instance = (ImpuestoGenericoConcepto) getSession().get("net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto", id, LockMode.UPGRADE);			
			LOGGER.debug("findById successful");
			return instance;			
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}	
	
	@SuppressWarnings("unchecked")
	public List<ImpuestoGenericoConcepto> findByExample(ImpuestoGenericoConcepto instance) {
		LOGGER.debug("finding ImpuestoGenericoConcepto instance by example");
		Criteria c = null;
		try {
			// Returns every row matching the example's properties, with no ordering applied.
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto").add(
					Example.create(instance));
			List<ImpuestoGenericoConcepto> results = (List<ImpuestoGenericoConcepto>) c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}
}
