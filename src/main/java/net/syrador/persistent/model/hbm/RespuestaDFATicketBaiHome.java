/*
 * Stores and reads RespuestaDFATicketBai rows through a Hibernate session held in a field. The
 * session is either opened from the shared SessionFactory by the no-argument constructor or passed
 * in by the caller. attach copies a submitted instance onto its persistent copy and saves it in
 * its own transaction, and findById reads one row under a lock. delete removes an AvisoTicketBai
 * row by id. closeSession flushes and then closes the session.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class RespuestaDFATicketBaiHome
{
	private static final Logger LOGGER = LogManager.getLogger(RespuestaDFATicketBaiHome.class);
	private Session session = null;
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}
	public RespuestaDFATicketBaiHome()
	{		
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}
	/**
	 * The given session is used as it is, so several home objects can work on one session and its
	 * transactions.
	 */
	public RespuestaDFATicketBaiHome(final Session session)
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

    public void attach(RespuestaDFATicketBai instance)
    {
        LOGGER.debug("attaching dirty RespuestaDFATicketBai instance");
        Transaction tx = null;
        RespuestaDFATicketBai updateInstance = null;
        try
        {
        	// With an id, the loaded persistent object takes the argument's values through merge,
        	// which keeps one tracked object per id. Without an id, saveOrUpdate inserts the
        	// argument.
        	if (instance.getId()!=null)
        	{
        	    // proximas linhas apenas com os atributos 
        		updateInstance = (RespuestaDFATicketBai) getSession().load(RespuestaDFATicketBai.class, instance.getId()) ;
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
            // tx is still null when load or merge fails before the transaction begins, which is
            // why the check is needed.
            if (tx != null) tx.rollback();
            throw re;
        }
    }
    
    /**
     * Loads the AvisoTicketBai that has the argument's id and deletes it in one transaction; with
     * a null id, the transaction commits without deleting anything.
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
    public RespuestaDFATicketBai findById(Integer id)
    {
        LOGGER.debug("getting RespuestaDFATicketBai instance with id: " + id);
        try {
            // LockMode.UPGRADE requests a database row lock that is held until the current
            // transaction ends; when no row has the id, the result is null.
            RespuestaDFATicketBai instance = (RespuestaDFATicketBai) getSession().get(
                    "net.syrador.persistent.model.hbm.RespuestaDFATicketBai", id,LockMode.UPGRADE);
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
