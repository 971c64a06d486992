/*
 * Persists, deletes and queries Adjunto records over one Hibernate session kept in a field, opened
 * by the no-argument constructor or supplied by the caller. attach merges incoming values into the
 * stored row and saves inside a transaction, and delete reloads by id and removes inside a
 * transaction. findById reads one row under a row lock, and findByExample returns rows matching
 * the non-null properties of a probe object, sorted by descripcion descending. The read methods
 * open no transaction of their own.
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
import org.hibernate.criterion.Order;

/**
 * Home object for domain model class Adjunto.
 * 
 * @see Adjunto
 */
public class AdjuntoHome {	
	
	private static final Logger LOGGER = LogManager.getLogger(AdjuntoHome.class);
	private Session session = null;

	public AdjuntoHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	/**
	 * Lets several homes share one session and its persistence context; closeSession on any of
	 * them closes it for all.
	 */
	public AdjuntoHome(Session session) {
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

	public void attach(Adjunto instance) {
		LOGGER.debug("attaching dirty TipoUnidad instance");
		Transaction tx = null;
		Adjunto updateInstanace = null;
		
		try {
			// Se lee la instancia persistida para modificar
			if (instance.getId() != null) {
				// Works on the entity the session tracks for this id and copies the caller's
				// values onto it, so saveOrUpdate writes through that tracked entity rather than
				// the caller's object.
				updateInstanace = (Adjunto) getSession().load(Adjunto.class, instance.getId());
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

	public void delete(Adjunto delete) {
		LOGGER.debug("deleting TipoUnidad instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			if (delete.getId() != null) {
				// Reloading by id means an object that carries only its id is enough to identify
				// the row; an object without id leaves the transaction empty, and it commits with
				// no change.
				delete = (Adjunto) getSession().load(Adjunto.class, delete.getId());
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
	

	public Adjunto findById(java.lang.Integer id) {
		LOGGER.debug("getting Adjunto instance with id: " + id);
		LOGGER.debug("getting TipoUnidad instance with id: " + id);
		try {
			// LockMode.UPGRADE asks the database for a select for update on the row; the result is
			// null when no row has this id.
			Adjunto instance = (Adjunto) getSession().get("net.syrador.persistent.model.hbm.Adjunto", id,
					LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Adjunto> findByExample(Adjunto instance) {
		LOGGER.debug("finding Adjunto instance by example");
		Criteria c = null;
		try {		
			// Example.create ignores properties that are null on the probe, so an all-null Adjunto
			// matches every row.
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Adjunto").add(Example.create(instance));
			// Se ordenan los resultados
			Order o = Order.desc("descripcion");
			c.addOrder(o);
			List<Adjunto> results = (List<Adjunto>) c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

}
