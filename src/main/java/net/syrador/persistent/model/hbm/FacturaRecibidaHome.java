/*
 * Saves, deletes and queries FacturaRecibida rows through a Hibernate session held by the object,
 * opened here or supplied by the caller. attach merges incoming values onto the stored row inside
 * a transaction, rolling back and rethrowing on runtime failure, and delete loads by id then
 * removes within one transaction. The session stays open across calls until closeSession or
 * findAllFacturaRecibida closes it.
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
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class FacturaRecibidaHome {

	private static final Logger LOGGER = LogManager.getLogger(FacturaRecibidaHome.class);

	private Session session = null;


	public FacturaRecibidaHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public FacturaRecibidaHome(Session session) {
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
	 * Flushes pending changes before closing; after this the object cannot run further queries.
	 */
	public void closeSession() {
		session.flush();
		session.close();
	}
	
	
	/**
	 * No fields are trimmed and no timestamp is set here; the merged instance is saved as it
	 * stands.
	 */
	public void attach(FacturaRecibida instance) {
		LOGGER.debug("attaching dirty FacturaRecibida instance");
		Transaction tx = null;
		FacturaRecibida updateInstance = null;
		try {
			//1. Cargamos la instancia desde la BBDD para tener el estado actual
			if (instance.getId() != null) {
				// Merging onto the row loaded by this session keeps a single tracked object per
				// id, so saveOrUpdate updates it in place; a null id means a new row that gets
				// inserted.
				updateInstance = (FacturaRecibida) getSession().load(FacturaRecibida.class, instance.getId());
				//2. Se asigna a la instancia anterior los nuevos valores
				if (updateInstance != null) {
					updateInstance = updateInstance.merge(instance); 
				} else {
					updateInstance = instance;
				}
			} else {
				updateInstance = instance;
			}
			
			//4. Se salva la instancia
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

	public void delete(FacturaRecibida delete) {
		LOGGER.debug("deleting FacturaRecibida instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			// Without an id nothing is deleted and the empty transaction commits.
			if (delete.getId() != null) {
				delete = (FacturaRecibida) getSession().load(FacturaRecibida.class, delete.getId());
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
	
	public FacturaRecibida findById(java.lang.Integer id) {
		LOGGER.debug("getting FacturaRecibida instance with id: " + id);
		try {
			// Returns null when no row has the id; the UPGRADE lock mode requests a pessimistic
			// row lock until the transaction ends.
			FacturaRecibida instance = (FacturaRecibida) getSession().get("net.syrador.persistent.model.hbm.FacturaRecibida", id, LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;			
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}	
	
	@SuppressWarnings("unchecked")
	public List<FacturaRecibida> findByReceptor(Receptor receptor) {
		LOGGER.debug("finding FacturaRecibida instance by receptor");
		Criteria c = null;
		try {	
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.FacturaRecibida").add(Example.create(new FacturaRecibida())); 	
			//2. Where
			Criterion criterionRoleTypeCode = Restrictions.eq("receptorCif",  receptor.getCif());
			
			// The condition compares the stored receptorCif column with receptor.getCif(), so
			// receptor must not be null.
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionRoleTypeCode);
			c.add(conjunction);
			List<FacturaRecibida> results = (List<FacturaRecibida>) c.list();
			LOGGER.debug("findByReceptor successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("findByReceptor failed", re);
			throw re;
		}
	}	
	
	@SuppressWarnings("unchecked")
	public List<FacturaRecibida> findAllFacturaRecibida() {
		Session session = getSession();
		Criteria criteria = session.createCriteria(FacturaRecibida.class);		
		// Newest fechaRecepcion comes first.
		Order orderByFechaRecepcion = Order.desc("fechaRecepcion");
		criteria.addOrder(orderByFechaRecepcion);		
		List<FacturaRecibida> list = criteria.list();		
		// Closes the held session once the list is read, so this must be the last call on this
		// object, and lazy associations of the returned rows can no longer be loaded.
		session.close();
		return list;		
	}
}
