package net.syrador.persistent.model.hbm;

import java.math.BigDecimal;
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
import org.hibernate.criterion.Restrictions;

/**
 * Data access for Impuesto entities.
 */
public class ImpuestoHome{

	private static final Logger LOGGER = LogManager.getLogger(ImpuestoHome.class);

    private Session session = null;

    /**
     * Opens a dedicated session. Call closeSession when finished.
     */
    public ImpuestoHome() {
        setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }

    public ImpuestoHome(Session session) {
        // Keeps the caller's session. closeSession also closes this one.
        setSession(session);
    }

    protected SessionFactory getSessionFactory() {
        return SessionFactoryHelper.getSessionFactory();
    }

    /**
     * Method that retrieve the Hibernate session instance.
     *
     * @return the Hibernate session instance.
     */
    public Session getSession() {
        return this.session;
    }

    /**
     * Method that set the Hibernate session to delegate the operations.
     *
     * @param session the session instance to set.
     */
    public void setSession(Session session) {
        this.session = session;
    }

    /**
     * Method that flushes and closes the existing Hibernate session.
     */
    public void closeSession() {
        this.session.flush();
        this.session.close();
    }

    /**
     * If the instance has an id, merges it into the persistent instance;
     * then saves or updates it.
     *
     * @param instance instance to attach on the data base.
     */
    public void attach(Impuesto instance) {
        LOGGER.debug("attaching dirty Impuesto instance");
        Transaction tx = null;
        Impuesto updateInstanace = null;
        try {
            if (instance.getId() != null) {
                // Loaded before the transaction begins. If this throws, tx is still null when the
                // catch runs.
                updateInstanace = this.getSession().load(Impuesto.class, instance.getId());
                if (updateInstanace != null) {
                    // What gets saved below is the result of merge on the session's instance, not
                    // the argument.
                    updateInstanace = updateInstanace.merge(instance);
                } else {
                    updateInstanace = instance;
                }
            } else {
                updateInstanace = instance;
            }
            tx = this.getSession().beginTransaction();
            // Inserts when there is no id. Otherwise it updates that row.
            this.getSession().saveOrUpdate(updateInstanace);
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

    /**
     * Method that delete a instance record on the data base.
     *
     * @param delete instance to delete on the data base.
     */
    public void delete(Impuesto delete) {
        LOGGER.debug("deleting Impuesto instance");
        Transaction tx = null;
        try {
            tx = this.getSession().beginTransaction();
            // A null id skips deletion. The transaction is committed regardless.
            if (delete.getId() != null) {
                delete = (Impuesto) this.getSession().load(Impuesto.class,
                        delete.getId());
                if (delete != null) {
                    this.getSession().delete(delete);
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

    /**
     * Method that find a Impuesto instance record with the given ID.
     *
     * @param id identifier of the instance to find.
     * @return a Impuesto instance if exists, null otherwise.
     */
    public Impuesto findById(Integer id) {
        LOGGER.debug("getting Impuesto instance with id: " + id);
        try {
            // UPGRADE requests a row lock that is kept until the current transaction ends.
            Impuesto instance = (Impuesto) this.getSession().get(
                    Impuesto.class.getCanonicalName(), id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }

    /**
     * Method that find a Impuesto instance record with the given porcentaje.
     *
     * @param porcentaje the percentage of the Impuesto.
     * @return a Impuesto instance if exists, null otherwise.
     */
    @SuppressWarnings("unchecked")
	public Impuesto findByPorcentaje(BigDecimal porcentaje) {
        LOGGER.debug("getting Impuesto instance with porcentaje: " + porcentaje);
        Criteria c = null;
        try {
            // The example is a fresh Impuesto, so it adds conditions only for properties its
            // constructor leaves non-null. The identifier and associations never take part.
            // Porcentaje is the filter that matters.
            c = this.getSession().createCriteria(Impuesto.class.getCanonicalName()).
                    add(Example.create(new Impuesto()));
            c.add(Restrictions.eq("porcentaje", porcentaje));
            List<Impuesto> results = c.list();
            LOGGER.debug("find by porcentaje successful, result size: " + results.size());
            // Zero matches yields null rather than an empty value.
            if(results == null || results.isEmpty()){
                return null;
            }
            // With several matches the first one is returned. No ordering is set, so the database
            // decides which one comes first.
            return results.get(0);
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Method that find a list of Impuesto instances by the given example (criteria).
     *
     * @param instance example to find records on the data base.
     * @return a list of records that match the example instance.
     */
    @SuppressWarnings("unchecked")
    public List<Impuesto> findByExample(Impuesto instance) {
        LOGGER.debug("finding Impuesto instance by example");
        Criteria c = null;
        try {
            // Null properties, the identifier and associations of the example are left out of the
            // match.
            c = this.getSession().createCriteria(Impuesto.class.getCanonicalName())
                    .add(Example.create(instance));
            List<Impuesto> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }
}
