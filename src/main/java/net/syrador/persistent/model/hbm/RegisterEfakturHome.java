/*
 * Reads and writes RegisterEfaktur rows through one Hibernate session that each instance opens in
 * its constructor and keeps until closeSession. attach, delete and deleteAll each run in their own
 * transaction, and on a runtime failure they roll back before rethrowing. count, the example
 * queries and findByNinstalation run on the same session without starting a transaction. The
 * session is one field shared by every method, so an instance is not for use from several threads
 * at once, and closeSession must be the last call.
 */
package net.syrador.persistent.model.hbm;

import java.sql.SQLException;
import java.util.List;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;

public class RegisterEfakturHome
{
	private static final Logger LOGGER = LogManager.getLogger(RegisterEfakturHome.class);
	private Session session = null;
	public Session getSession() {
		return session;
	}
	public void setSession(Session session) {
		this.session = session;
	}
	public RegisterEfakturHome()
	{		
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}
	
	/**
	 * Flushing before closing writes any pending changes; once the session is closed, every other
	 * method here fails on it.
	 */
	public void closeSession()
	{
		session.flush();
		session.close();
	}
    public Integer count()throws HibernateException, SQLException {
    	LOGGER.debug("Counting RegistersEfaktur");    	
		Criteria crit = session.createCriteria(RegisterEfaktur.class);
		crit.setProjection(Projections.rowCount());
		// rowCount yields a Long, and intValue narrows it, so a count above Integer.MAX_VALUE
		// would wrap around.
		return  ((Long)crit.uniqueResult()).intValue();
    }

    public void attach(RegisterEfaktur registerEfaktur)
    {
        LOGGER.debug("attaching dirty registerEfaktur instance");
        Transaction tx = null;
        RegisterEfaktur updateInstanace = null;
        try
        {
        	// With an id, the persistent row is loaded and merge copies the argument's values onto
        	// it, so the session updates the object it already tracks rather than taking a second
        	// object with the same id. Without an id, the argument itself goes to saveOrUpdate and
        	// is inserted as new.
        	if (registerEfaktur.getId()!=null)
        	{
        		
        	    // proximas linhas apenas com os atributos 
        		updateInstanace = (RegisterEfaktur) getSession().load(RegisterEfaktur.class, registerEfaktur.getId()) ;
        		if (updateInstanace!=null)
        		{
        			updateInstanace = updateInstanace.merge(registerEfaktur);
        		}
        		else
        		{
        			updateInstanace = registerEfaktur;
        		}
        	}
        	else
        	{
        		updateInstanace = registerEfaktur;
        	}
 			// The transaction begins after the load and merge, so only saveOrUpdate and the flush
 			// done by commit run inside it.
 			tx = getSession().beginTransaction();
 	        getSession().saveOrUpdate(updateInstanace);
 	        tx.commit();
 	        
 	        LOGGER.debug("attach dirty successful");
      
        }
        catch (RuntimeException re)
        {
            LOGGER.error("attach dirty failed", re);
            tx.rollback();
            throw re;
        }
    }
    
	@SuppressWarnings("unchecked")
	public List<RegisterEfaktur>findByExample( RegisterEfaktur register)
	{
        LOGGER.debug("finding RegisterEfaktur instance by example");
        Criteria c = null;
        try
        {
        	// Example.create matches only the example's non-null properties, and Hibernate's
        	// Example leaves out the identifier, so an id set on the argument does not narrow the
        	// search. Results come highest id first.
        	c=getSession().createCriteria("net.syrador.persistent.model.hbm.RegisterEfaktur")
    									   .add(Example.create(register));
        	Order o = Order.desc("id");
        	c.addOrder(o);        	
            List<RegisterEfaktur> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        }
        catch (RuntimeException re)
        {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }	

	public RegisterEfaktur findOneByExample( RegisterEfaktur register)
	{
        LOGGER.debug("finding RegisterEfaktur instance by example");
        Criteria c = null;
        try
        {
        	// setMaxResults(1) with the descending id order makes uniqueResult return the matching
        	// row with the highest id, or null when no row matches.
        	c=getSession().createCriteria("net.syrador.persistent.model.hbm.RegisterEfaktur")
    									   .add(Example.create(register))
    									   .setMaxResults(1);
        	Order o = Order.desc("id");
        	c.addOrder(o);        	
        	RegisterEfaktur result = (RegisterEfaktur)c.uniqueResult();
            LOGGER.debug("find by example successful");
            return result;
        }
        catch (RuntimeException re)
        {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }		
    public RegisterEfaktur findByNinstalation(String nInstalation)
    {
        LOGGER.debug("getting Cuenta instance with nInstalation: " + nInstalation);
        try {
            // The string is used as the identifier value. LockMode.UPGRADE asks the database for a
            // row lock (select for update) that is held until the session's current transaction
            // ends.
            RegisterEfaktur instance = (RegisterEfaktur) getSession().get(
                    "net.syrador.persistent.model.hbm.RegisterEfaktur", nInstalation,LockMode.UPGRADE);
             LOGGER.debug("findBy nInstalation successful");
            return instance;
        }
        catch (RuntimeException re)
        {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
	
    public void delete(RegisterEfaktur delete)
    {
        LOGGER.debug("deleting RegisterEfaktur instance");
        Transaction tx = null;
        try
        {
        	
            tx = getSession().beginTransaction();
        	// With a null id nothing is deleted, but the empty transaction is still committed.
        	if (delete.getId()!=null)
        	{
        		delete = (RegisterEfaktur) getSession().load(RegisterEfaktur.class, delete.getId()) ;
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
    public void deleteAll()
    {
        LOGGER.debug("deleting all RegisterEfaktur instances");
        Transaction tx = null;
        try
        {
            tx = getSession().beginTransaction();
            // This bulk HQL delete runs directly in the database and bypasses cascades, so
            // RegisterEfaktur objects already held in this session no longer match the table.
            Query query = getSession().createQuery("delete from RegisterEfaktur");
            query.executeUpdate();
            tx.commit();
            LOGGER.debug("delete all successful");
        }
        catch (RuntimeException re)
        {
            LOGGER.error("delete all failed", re);
            tx.rollback();
            throw re;
        }
    }

}
