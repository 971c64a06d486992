/*
 * Reads and writes LineaFactura rows through one Hibernate Session held for this object's
 * lifetime, either opened from SessionFactoryHelper or passed in by the caller. attach and delete
 * each run their write inside their own transaction, and roll it back and rethrow on a
 * RuntimeException. findById and findByExample read without starting a transaction. Callers share
 * that single session across all calls and finish with closeSession, which flushes and then closes
 * it.
 */
package net.syrador.persistent.model.hbm;

import java.util.Date;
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
 * Home object for domain model class LineaFactura.
 * @see net.syrador.persistent.model.hbm.LineaFactura
 */
public class LineaFacturaHome {

	private static final Logger LOGGER = LogManager.getLogger(LineaFacturaHome.class);
	
	/**
	 * Shared by every method below; it stays null until a constructor or setSession assigns it,
	 * and closeSession ends its use.
	 */
	private Session session = null;

	public LineaFacturaHome() 
	{			
			// Opens a new session that this object owns; the caller must end it with closeSession.
			setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}
	
	public LineaFacturaHome(Session session) {
		setSession(session);
	}
	protected SessionFactory getSessionFactory() {
		return SessionFactoryHelper.getSessionFactory();
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param session the session to set
	 */
	public void setSession(Session session) {
		this.session = session;
	}
	
	public void closeSession()
	{
		// Flushes first so changes still pending in the session are sent to the database before it
		// closes.
		session.flush();
		session.close();
	}

	public void attach(LineaFactura instance) {
		
		LOGGER.debug("attaching dirty LineaFactura instance");
		Transaction tx = null;
		LineaFactura updateInstanace = null;
		try {
			
			// With an id, the stored line is loaded and the incoming state is merged onto it, so
			// the session's managed object carries the changes. Without an id, the instance itself
			// goes to saveOrUpdate as a new row.
			if(instance.getId() != null)
			{
				updateInstanace = (LineaFactura) getSession().load(LineaFactura.class, instance.getId());
				
				if(updateInstanace != null)
					updateInstanace = updateInstanace.merge(instance);
				else
					updateInstanace = instance;
			}
			else
				updateInstanace = instance;
			
			// merge has already copied the incoming timestamp. For example, an incoming line with
			// id 7 and a null timestamp nulls the loaded line's timestamp, and this line then sets
			// it to now.
			if(updateInstanace.getTimestamp() == null)
				updateInstanace.setTimestamp(new Date(System.currentTimeMillis()));
			
			// The transaction begins only after the load and merge above, so those steps run
			// outside it.
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstanace);
			tx.commit();
			LOGGER.debug("attach dirty successful");
		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			// the failure may happen before the transaction is started
			if(tx != null)
				tx.rollback();
			throw re;
		}
	}

	public void delete(LineaFactura delete) {
		LOGGER.debug("deleting LineaFactura instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			
			if(delete.getId() != null)
			{
				// A line without an id is skipped, and the transaction commits with nothing
				// deleted.
				delete = (LineaFactura) getSession().load(LineaFactura.class, delete.getId());
				if(delete != null)
					getSession().delete(delete);
			}
			
			tx.commit();
			LOGGER.debug("delete successful");
		} catch (RuntimeException re) {
			LOGGER.error("delete failed", re);
			tx.rollback();
			throw re;
		}
	}

	public LineaFactura findById(java.lang.Integer id) {
		LOGGER.debug("getting LineaFactura instance with id: " + id);
		try {
			// LockMode.UPGRADE requests a pessimistic row lock (SELECT ... FOR UPDATE where the
			// database supports it), held until the current transaction ends. get returns null
			// when no row has this id.
			LineaFactura instance = (LineaFactura) getSession()
					.get("net.syrador.persistent.model.hbm.LineaFactura", id, LockMode.UPGRADE);

			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	public List<LineaFactura> findByExample(LineaFactura instance) {
		LOGGER.debug("finding LineaFactura instance by example");
		Criteria c = null;
		try {
			// Example.create matches only non-null properties and ignores the id and associations.
			// The primitive opRecargoEquivalencia always takes part, so an example whose flag was
			// never set matches only lines whose flag is false.
			c = getSession()
					.createCriteria("net.syrador.persistent.model.hbm.LineaFactura")
					.add(Example.create(instance));
					
			// Results come highest id first.
			Order o = Order.desc("id");
			c.addOrder(o);
			List<LineaFactura> results = c.list();
				
			LOGGER.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

}
