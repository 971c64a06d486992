/*
 * Saves RespuestaDFBTicketBai rows through one Hibernate session per instance, either opened from
 * the shared SessionFactory or passed in by the caller. attach loads the persistent copy by id and
 * copies the argument's fields onto it with RespuestaDFBTicketBai.merge, which copies every field
 * except the id. It then saves that copy in its own transaction. An instance with no id is
 * inserted as given. closeSession flushes and closes the session and must be called last.
 */
package net.syrador.persistent.model.hbm;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public class RespuestaDFBTicketBaiHome
{
	private static final Logger LOGGER = LogManager.getLogger(RespuestaDFBTicketBaiHome.class);
	private Session session = null;
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}
	public RespuestaDFBTicketBaiHome()
	{		
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}
	public RespuestaDFBTicketBaiHome(final Session session)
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

    public void attach(RespuestaDFBTicketBai instance)
    {
        LOGGER.debug("attaching dirty RespuestaDFBTicketBai instance");
        Transaction tx = null;
        RespuestaDFBTicketBai updateInstance = null;
        try
        {
        	if (instance.getId()!=null)
        	{
        	    // proximas linhas apenas con los atributos 
        		updateInstance = (RespuestaDFBTicketBai) getSession().load(RespuestaDFBTicketBai.class, instance.getId()) ;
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
            // The null check covers failures in load or merge, since those happen before the
            // transaction exists.
            if (tx != null) tx.rollback();
            throw re;
        }
    }
    
}
