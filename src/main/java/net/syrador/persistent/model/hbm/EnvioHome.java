/*
 * Persists and queries Envio records through one Hibernate session kept in a field. attach updates
 * a stored Envio by loading it and copying the argument's values onto it with Envio.merge, or
 * inserts the argument when it has no id; delete reloads by id before removing. Both run in their
 * own transaction and roll back and rethrow on a RuntimeException, while the finders query without
 * one. findByExample lists the highest ids first.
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
 * Home object for domain model class Envio.
 * @see net.syrador.persistent.model.hbm.Envio
 */
public class EnvioHome {
	
    private static final Logger LOGGER = LogManager.getLogger(EnvioHome.class);
    
	private Session session = null;
	
    /**
     * Opens a session owned by this home; end it with closeSession.
     */
    public EnvioHome() {
    	this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }
    
    /**
     * Shares a caller's session so work from several homes stays within one session.
     */
    public EnvioHome(Session session) {
    	this.setSession(session);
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
		session.flush();
		session.close();
	}	

	/**
	 * The load and merge happen before beginTransaction, so a failure there leaves tx null and the
	 * rollback is skipped. A null id marks a new Envio, and the argument itself is saved.
	 */
	public void attach(Envio instance) {
        LOGGER.debug("attaching dirty envio instance");
        Transaction tx = null;
        Envio updateInstanace = null;
        try {
            if (instance.getId() != null) {
            	updateInstanace = (Envio) getSession().load(
            			Envio.class, instance.getId());	
            	if (updateInstanace != null) updateInstanace = updateInstanace.merge(instance);
            	else updateInstanace = instance;
			} else updateInstanace = instance; 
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
    
	/**
	 * Removes the session's own copy loaded by id; with a null id nothing is removed and an empty
	 * transaction commits.
	 */
	public void delete(Envio delete){
        LOGGER.debug("deleting envio instance");
        Transaction tx = null;
        try {
            tx = getSession().beginTransaction();
            if (delete.getId()!=null) {
            	delete = (Envio) getSession().load(
            			Envio.class, delete.getId());	
                if (delete != null) getSession().delete(delete);            	
            }
            tx.commit();
            LOGGER.debug("delete successful");
        } catch (RuntimeException re) {
            LOGGER.error("delete failed", re);
            tx.rollback();
            throw re;
        }
    }
	
	/**
	 * Returns null for an unknown id; UPGRADE requests a row lock on the read.
	 */
	public Envio findById(Integer id) {
        LOGGER.debug("getting Envio instance with id: " + id);
        try {
            Envio instance = 
            	(Envio) 
                	getSession().get("net.syrador.persistent.model.hbm.Envio", 
                			id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
	
	@SuppressWarnings("unchecked")
	public List<Envio> findByExample(Envio instance) {
        LOGGER.debug("finding Envio instance by example");
        Criteria c = null;
        try {
            c = getSession().createCriteria("net.syrador.persistent.model.hbm.Envio")
                               .add(Example.create(instance));
            // Highest id first: rows with ids 3, 7 and 5 come back as 7, 5, 3.
            Order o = Order.desc("id");
            c.addOrder(o);
            List<Envio> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }
    
}
