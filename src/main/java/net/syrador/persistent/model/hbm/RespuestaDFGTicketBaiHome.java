/*
 * Handles RespuestaDFGTicketBai rows through a Hibernate session stored in a field, either opened
 * by the no-argument constructor or supplied by the caller. attach merges a submitted instance
 * into the persistent copy with the same id and saves it in a transaction of its own. findById
 * reads under a row lock, and delete removes an AvisoTicketBai by id. Every method uses the same
 * session, so closeSession, which flushes and then closes it, has to come after them.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class RespuestaDFGTicketBaiHome
{
	private static final Logger LOGGER = LogManager.getLogger(RespuestaDFGTicketBaiHome.class);
	private Session session = null;
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}
	public RespuestaDFGTicketBaiHome()
	{		
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}
	/**
	 * The caller keeps ownership of the passed session, including when it is closed, unless
	 * closeSession is called here.
	 */
	public RespuestaDFGTicketBaiHome(final Session session)
	{
		setSession(session);
	}
	protected SessionFactory getSessionFactory() {
		return SessionFactoryHelper.getSessionFactory();
	}
	public void closeSession()
	{
		session.flush();
		session.close();
	}

    public void attach(RespuestaDFGTicketBai instance)
    {
        LOGGER.debug("attaching dirty RespuestaDFGTicketBai instance");
        Transaction tx = null;
        RespuestaDFGTicketBai updateInstance = null;
        try
        {
        	// Loading by id and merging updates the one object the session tracks for that id; an
        	// instance with no id is instead inserted by saveOrUpdate.
        	if (instance.getId()!=null)
        	{
        	    // proximas linhas apenas con los atributos 
        		updateInstance = (RespuestaDFGTicketBai) getSession().load(RespuestaDFGTicketBai.class, instance.getId()) ;
        		if (updateInstance!=null)
        		{
        			updateInstance = updateInstance.merge(instance);
        		}
        		else
        		{
        			updateInstance = instance;
        		}
        	}
        	else
        	{
        		updateInstance = instance;
        	}
 			tx = getSession().beginTransaction();
 	        getSession().saveOrUpdate(updateInstance);
 	        tx.commit();
 	        
 	        LOGGER.debug("attach dirty successful");
        }
        catch (RuntimeException re)
        {
            LOGGER.error("attach dirty failed", re);
            // tx is null if the failure came before beginTransaction, that is, during load or
            // merge.
            if (tx != null) tx.rollback();
            throw re;
        }
    }
    
    /**
     * Removes the AvisoTicketBai loaded by the argument's id inside one transaction; a null id
     * leaves the table unchanged but still commits.
     */
    public void delete(AvisoTicketBai delete)
    {
        LOGGER.debug("deleting AvisoTicketBai instance");
        Transaction tx = null;
        try
        {
        	
            tx = getSession().beginTransaction();
        	if (delete.getId()!=null)
        	{
        		delete = (AvisoTicketBai) getSession().load(AvisoTicketBai.class, delete.getId()) ;
        		if (delete!=null)
        		{
          			getSession().delete(delete);     			
        			
           		}
        		
        	}
        	
            
            tx.commit();
            LOGGER.debug("delete successful");
        }
        catch (RuntimeException re)
        {
            LOGGER.error("delete failed", re);
            tx.rollback();
            throw re;
        }
    }    
    public RespuestaDFGTicketBai findById(Integer id)
    {
        LOGGER.debug("getting RespuestaDFGTicketBai instance with id: " + id);
        try {
            // LockMode.UPGRADE makes the read take a database row lock until the current
            // transaction ends; an id with no row gives null.
            RespuestaDFGTicketBai instance = (RespuestaDFGTicketBai) getSession().get(
                    "net.syrador.persistent.model.hbm.RespuestaDFGTicketBai", id,LockMode.UPGRADE);
             LOGGER.debug("findById successful");
            return instance;
        }
        catch (RuntimeException re)
        {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
}
