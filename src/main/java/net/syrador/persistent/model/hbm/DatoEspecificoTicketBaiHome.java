/*
 * Reads and writes DatoEspecificoTicketBai rows through a single Hibernate session held in a
 * field, which every method reaches through getSession. attach and delete each begin and commit
 * their own transaction, rolling back and rethrowing on a RuntimeException, while the finders run
 * their queries without one. The finders split rows by codigo: codes containing R on one side, and
 * codes without R split again by length into those of up to two characters and longer ones. A
 * session opened by the no-arg constructor belongs to this home and should be ended with
 * closeSession.
 */
package net.syrador.persistent.model.hbm;

import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ResourceHelper;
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
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class DatoEspecificoTicketBai.
 * @see net.syrador.persistent.model.hbm.DatoEspecificoTicketBai
 */
public class DatoEspecificoTicketBaiHome {
	
    private static final Logger LOGGER = LogManager.getLogger(DatoEspecificoTicketBaiHome.class);
    
	/**
	 * Shared by all methods; it is null only until a constructor sets it, and after closeSession
	 * it stays closed until setSession supplies another.
	 */
	private Session session = null;
	
    /**
     * Opens a fresh session from the shared factory, so the caller owns it and should end it with
     * closeSession.
     */
    public DatoEspecificoTicketBaiHome() {
    	this.setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }
    
    /**
     * Reuses a caller's session, letting several homes work within one session; closing it is then
     * up to that caller.
     */
    public DatoEspecificoTicketBaiHome(Session session) {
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
	
	/**
	 * Flushes pending changes before closing so they are written out; later calls on this home
	 * then use a closed session and fail until setSession replaces it.
	 */
	public void closeSession() {
		session.flush();
		session.close();
	}	

	/**
	 * With an id, the stored row is loaded and the argument's values are copied onto it with
	 * merge, so the session saves the object it already manages; without an id, the argument
	 * itself is saved as a new row. The load runs before the transaction begins, so tx is still
	 * null if it throws, which is why the rollback is guarded.
	 */
	public void attach(DatoEspecificoTicketBai instance) {
        LOGGER.debug("attaching dirty DatoEspecificoTicketBai instance");
        Transaction tx = null;
        DatoEspecificoTicketBai updateInstanace = null;
        try {
            if (instance.getId() != null) {
            	updateInstanace = (DatoEspecificoTicketBai) getSession().load(
            			DatoEspecificoTicketBai.class, instance.getId());	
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
	 * The entity is reloaded by id so the session deletes the object it manages rather than the
	 * detached argument. With a null id nothing is deleted and an empty transaction is committed.
	 */
	public void delete(DatoEspecificoTicketBai delete){
        LOGGER.debug("deleting DatoEspecificoTicketBai instance");
        Transaction tx = null;
        try {
            tx = getSession().beginTransaction();
            if (delete.getId()!=null) {
            	delete = (DatoEspecificoTicketBai) getSession().load(
            			DatoEspecificoTicketBai.class, delete.getId());	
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
	 * Returns null when no row has this id; LockMode.UPGRADE asks the database for a row lock on
	 * the read, as with SELECT ... FOR UPDATE.
	 */
	public DatoEspecificoTicketBai findById(Integer id) {
        LOGGER.debug("getting DatoEspecificoTicketBai instance with id: " + id);
        try {
            DatoEspecificoTicketBai instance = 
                (DatoEspecificoTicketBai) 
                	getSession().get("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai", 
                			id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
	
	/**
	 * Returns the first match, or null when there is none; since no order is set, which row comes
	 * first is not fixed if several share the codigo.
	 */
	public DatoEspecificoTicketBai findByCodigo(String codigo) {
        LOGGER.debug("finding DatoEspecificoTicketBai instance by codigo");
        Criteria c = null;
        try {
            c = getSession().createCriteria("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai");
            // Example skips null properties, so an example built from a new instance adds only
            // values that class sets by default; the codigo equality below does the real
            // filtering.
            c.add(Example.create(new DatoEspecificoTicketBai()));
            c.add(Restrictions.eq("codigo", codigo));
            List<DatoEspecificoTicketBai> results = c.list();
            LOGGER.debug("find by codigo successful, result size: " + results.size());
            if (results == null || results.isEmpty()) {
            	return null;
            }
            return results.get(0);
        } catch (RuntimeException re) {
            LOGGER.error("find by codigo failed", re);
            throw re;
        }
    }
	
	@SuppressWarnings("unchecked")
	public List<DatoEspecificoTicketBai> findByExample(DatoEspecificoTicketBai instance) {
        LOGGER.debug("finding DatoEspecificoTicketBai instance by example");
        Criteria c = null;
        try {
        	// Results are sorted by descripcionEu when the language preference is Basque ("eu_ES").
        	// Any other value, including none, sorts by descripcionEs.
        	String idioma = ResourceHelper.getPreferences().getString("idioma");
            String property = "descripcionEs";
            if ("eu_ES".equals(idioma)) property = "descripcionEu";
            // Example matches the instance's non-null properties by equality, leaving out its id
            // and associations.
            c = getSession().createCriteria("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai")
                               .add(Example.create(instance));
            Order o = Order.asc(property);
            c.addOrder(o);
            List<DatoEspecificoTicketBai> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }
	
	/**
	 * Returns codes without R that are at most two characters long, in codigo order, since the
	 * loop keeps the query's order.
	 */
	@SuppressWarnings("unchecked")
	public List<DatoEspecificoTicketBai> findByRegimenIva(DatoEspecificoTicketBai instance) {
		LOGGER.debug("getting DatoEspecificoTicketBai instance by regimen IVA");
		Criteria c = null;
		try {
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai")
								.add(Example.create(instance));
			// Drops every codigo containing R in the query; the length check then runs in memory
			// on what is left.
			c.add(Restrictions.not(Restrictions.like("codigo", "%R%")));
            Order o = Order.asc("codigo");
            c.addOrder(o);
            List<DatoEspecificoTicketBai> results = c.list();
            List<DatoEspecificoTicketBai> resultsRegimenesIva = new ArrayList<DatoEspecificoTicketBai>(); 
            for(DatoEspecificoTicketBai datoEspecificoTicketBai : results) {
            	// Two characters or fewer: 01 passes, while 123 fails here and is returned by
            	// findByCodigoEpigrafe instead.
            	if (datoEspecificoTicketBai.getCodigo().length() <= 2) {
            		resultsRegimenesIva.add(datoEspecificoTicketBai);
            	}
            }
            LOGGER.debug("find by regimen IVA successful, result size: " + results.size());
            return resultsRegimenesIva;
		} catch (RuntimeException re) {
			LOGGER.error("find by regimen IVA failed", re);
			throw re;
		}
    }
	
	/**
	 * Returns exactly the codes containing R, the rows both other codigo finders exclude, sorted
	 * by codigo.
	 */
	@SuppressWarnings("unchecked")
	public List<DatoEspecificoTicketBai> findByCodigoFacturaRectificativa(
			DatoEspecificoTicketBai instance) {
		LOGGER.debug("getting DatoEspecificoTicketBai instance by codigo factura rectificativa");
		Criteria c = null;
		try {
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai")
					.add(Example.create(instance));
			c.add(Restrictions.like("codigo", "%R%"));
			Order o = Order.asc("codigo");
			c.addOrder(o);
			List<DatoEspecificoTicketBai> results = c.list();
			LOGGER.debug("find by codigo factura rectificativa successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by codigo factura rectificativa failed", re);
			throw re;
		}
	}
	
	/**
	 * Runs the same query as findByRegimenIva but keeps the other side of the length check, so a
	 * code such as 123 lands here and 01 does not.
	 */
	@SuppressWarnings("unchecked")
	public List<DatoEspecificoTicketBai> findByCodigoEpigrafe(
			DatoEspecificoTicketBai instance) {
		LOGGER.debug("getting DatoEspecificoTicketBai instance by codigo epigrafe");
		Criteria c = null;
		try {
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.DatoEspecificoTicketBai")
					.add(Example.create(instance));
			c.add(Restrictions.not(Restrictions.like("codigo", "%R%")));
            Order o = Order.asc("codigo");
            c.addOrder(o);
            List<DatoEspecificoTicketBai> results = c.list();
            List<DatoEspecificoTicketBai> resultsEpigrafes = new ArrayList<DatoEspecificoTicketBai>(); 
            for(DatoEspecificoTicketBai datoEspecificoTicketBai : results) {
            	// Longer than two characters; together with findByRegimenIva this splits every
            	// non-R row between the two lists.
            	if (datoEspecificoTicketBai.getCodigo().length() > 2) {
            		resultsEpigrafes.add(datoEspecificoTicketBai);
            	}
            }
            LOGGER.debug("find by codigo epigrafe successful, result size: "
					+ results.size());
            return resultsEpigrafes;
		} catch (RuntimeException re) {
			LOGGER.error("find by codigo factura rectificativa failed", re);
			throw re;
		}
	}
    
}
