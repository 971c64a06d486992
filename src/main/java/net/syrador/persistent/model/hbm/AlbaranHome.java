/*
 * Persists, deletes and queries Albaran records over one Hibernate session kept in a field, either
 * opened by the no-argument constructor or passed in. attach and delete follow one pattern: find
 * the stored row by id, change or remove it, and commit inside a transaction that a runtime
 * failure rolls back. findById and findByExample read without a transaction, the first under a row
 * lock. deleteByLineaFactura removes every Albaran linked to one LineaFactura in a single
 * transaction.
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
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class Albaran.
 * 
 * @see Albaran
 */
public class AlbaranHome {	
	
	private static final Logger LOGGER = LogManager.getLogger(AlbaranHome.class);
	private Session session = null;

	public AlbaranHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public AlbaranHome(Session session) {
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
		// The flush pushes pending changes to the database before the session closes; after this
		// call the home cannot be used again.
		this.session.flush();
		this.session.close();		
	}

	public void attach(Albaran instance) {
		LOGGER.debug("attaching dirty TipoUnidad instance");
		Transaction tx = null;
		Albaran updateInstanace = null;
		
		try {
			// Se lee la instancia persistida para modificar
			if (instance.getId() != null) {
				// Loaded and merged before the transaction begins; an instance with a null id
				// skips this and is saved as a new row.
				updateInstanace = (Albaran) getSession().load(Albaran.class, instance.getId());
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

	public void delete(Albaran delete) {
		LOGGER.debug("deleting Albaran instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			if (delete.getId() != null) {
				delete = (Albaran) getSession().load(Albaran.class, delete.getId());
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
	

	public Albaran findById(java.lang.Integer id) {
		LOGGER.debug("getting Albaran instance with id: " + id);
		try {
			// Returns null when no Albaran has this id; the UPGRADE lock is requested as a select
			// for update.
			Albaran instance = (Albaran) getSession().get(Albaran.class, id,
					LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Albaran> findByExample(Albaran instance) {
		LOGGER.debug("finding Albaran instance by example");
		Criteria c = null;
		try {		
			// Properties left null on the probe are not used as filters, so only filled fields
			// narrow the result; results come back unsorted.
			c = getSession().createCriteria(Albaran.class).add(Example.create(instance));
			List<Albaran> results = (List<Albaran>) c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * Deletes every Albaran associated with the given LineaFactura.
	 */
	public void deleteByLineaFactura(LineaFactura linea) {
		LOGGER.debug("deleting Albaranes by LineaFactura instance");
		Transaction tx = null;
		// This temporary Albaran only carries the line into the criterion below and is never
		// saved.
		Albaran instance = new Albaran();
		instance.setLineaFactura(linea);
		// Se buscan todos los albaranes asociados al líneaFactura
		List<Albaran> listaAlbaranes = (List<Albaran>) getSession().createCriteria(Albaran.class)
				.add(Restrictions.eq("lineaFactura", instance.getLineaFactura())).list();
		// Se borran los albaranes asociados al líneaFactura
		try {
			// The lookup above runs before this transaction, so all the deletions commit or roll
			// back together; an empty list commits with nothing removed.
			tx = getSession().beginTransaction();
			for (Albaran alb : listaAlbaranes) {
				getSession().delete(alb);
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
