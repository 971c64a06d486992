/*
 * Reads and writes Emisor rows through one Hibernate session kept in a field and reached through
 * getSession. attach and delete run in transactions they begin and commit themselves, rolling back
 * and rethrowing a RuntimeException, while findById, findByExample and count query without one.
 * findByExample sorts its results in memory by the description EmisorHelper builds, and count
 * returns the number of Emisor rows. A session opened by the no-arg constructor belongs to this
 * home and should be ended with closeSession.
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
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Projections;

/**
 * Home object for domain model class Emisor.
 * @see net.syrador.persistent.model.hbm.Emisor
 */
public class EmisorHome {
	
    private static final Logger LOGGER = LogManager.getLogger(EmisorHome.class);
    
	private Session session = null;
	
    /**
     * The session opened here must be closed by the caller through closeSession.
     */
    public EmisorHome() {
    	this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }
    
    public EmisorHome(Session session) {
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
	 * With an id, the stored Emisor is loaded and the argument's values are copied onto it with
	 * merge before saveOrUpdate; without one, the argument is saved as a new row. tx stays null if
	 * the load throws, hence the guarded rollback.
	 */
	public void attach(Emisor instance) {
        LOGGER.debug("attaching dirty TipoUnidad instance");
        Transaction tx = null;
        Emisor updateInstanace = null;
        try {
            if (instance.getId() != null) {
            	updateInstanace = (Emisor) getSession().load(
            			Emisor.class, instance.getId());	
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
	 * Deletes the session's own copy loaded by id; an argument without an id leaves the table
	 * unchanged but still commits an empty transaction.
	 */
	public void delete(Emisor delete){
        LOGGER.debug("deleting TipoUnidad instance");
        Transaction tx = null;
        try {
            tx = getSession().beginTransaction();
            if (delete.getId()!=null) {
            	delete = (Emisor) getSession().load(
            			Emisor.class, delete.getId());	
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
	 * Returns null when no row has this id; UPGRADE requests a database row lock on the read.
	 */
	public Emisor findById(Integer id) {
        LOGGER.debug("getting Emisor instance with id: " + id);
        LOGGER.debug("getting TipoUnidad instance with id: " + id);
        try {
            Emisor instance = 
                (Emisor) 
                	getSession().get("net.syrador.persistent.model.hbm.Emisor", 
                			id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
	
	@SuppressWarnings("unchecked")
	public List<Emisor> findByExample(Emisor instance) {
        LOGGER.debug("finding Emisor instance by example");
        Criteria c = null;
        try {
            c = getSession().createCriteria("net.syrador.persistent.model.hbm.Emisor")
                               .add(Example.create(instance));
            List<Emisor> results = c.list();
            // Sorting runs after the query, in memory and case-insensitively on each emisor's
            // description, so the query itself sets no order.
            EmisorCompare emisorCompare = new EmisorCompare();
            Collections.sort(results, emisorCompare);
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }
	
	/**
	 * rowCount yields a Long that is narrowed here to an Integer; the query uses the session field
	 * directly and runs outside any transaction.
	 */
	public Integer count() {
		LOGGER.debug("Counting Emisores");
		Criteria crit = session.createCriteria(Emisor.class);
		crit.setProjection(Projections.rowCount());
		return ((Long)crit.uniqueResult()).intValue();
	}
    
}
