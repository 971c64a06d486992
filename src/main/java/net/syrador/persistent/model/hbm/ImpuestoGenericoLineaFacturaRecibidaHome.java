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

/**
 * Data access for ImpuestoGenericoLineaFacturaRecibida entities through one Session. A Session is
 * not thread-safe, so an instance of this class should not be shared between threads.
 */
public class ImpuestoGenericoLineaFacturaRecibidaHome {

	 /**
     * Log4J logger.
     */
    private static final Logger LOGGER = LogManager.getLogger(ImpuestoGenericoLineaFacturaRecibidaHome.class);

    private Session session = null;

    /**
     * Opens a session owned by this object. The caller must end it with closeSession.
     */
    public ImpuestoGenericoLineaFacturaRecibidaHome() {
        setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }

    /**
     * Constructor for ImpuestoGenericoLineaFacturaRecibidaHome with a given session.
     *
     * @param session a hibernate session.
     */
    public ImpuestoGenericoLineaFacturaRecibidaHome(Session session) {
        // Uses the caller's session as given. closeSession will still flush and close it.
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
    public void attach(ImpuestoGenericoLineaFacturaRecibida instance) {
        LOGGER.debug("attaching dirty ImpuestoGenericoLineaFacturaRecibida instance");
        Transaction tx = null;
        ImpuestoGenericoLineaFacturaRecibida updateInstanace = null;
        try {
            if (instance.getId() != null) {
                // This lookup runs before the transaction begins. If it throws, tx is still null
                // when the catch runs, which is why rollback is guarded there.
                updateInstanace = this.getSession().load(ImpuestoGenericoLineaFacturaRecibida.class, instance.getId());
                if (updateInstanace != null) {
                    // The argument's values are copied onto the session-bound instance, and that
                    // instance is the one saved below. Its id is kept.
                    updateInstanace = updateInstanace.merge(instance);
                } else {
                    updateInstanace = instance;
                }
            } else {
                updateInstanace = instance;
            }
            tx = this.getSession().beginTransaction();
            // Inserts an instance without id and updates the row of one that has an id.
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
    public void delete(ImpuestoGenericoLineaFacturaRecibida delete) {
        LOGGER.debug("deleting ImpuestoGenericoLineaFacturaRecibida instance");
        Transaction tx = null;
        try {
            tx = this.getSession().beginTransaction();
            // An instance with a null id deletes nothing, but the empty transaction is still
            // committed.
            if (delete.getId() != null) {
                delete = (ImpuestoGenericoLineaFacturaRecibida) this.getSession().load(ImpuestoGenericoLineaFacturaRecibida.class,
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
     * Method that find a ImpuestoGenericoLineaFacturaRecibida instance record with the given ID.
     *
     * @param id identifier of the instance to find.
     * @return a ImpuestoGenericoLineaFacturaRecibida instance if exists, null otherwise.
     */
    public ImpuestoGenericoLineaFacturaRecibida findById(Integer id) {
        LOGGER.debug("getting ImpuestoGenericoLineaFacturaRecibida instance with id: " + id);
        try {
            // LockMode.UPGRADE asks the database for a row lock (SELECT ... FOR UPDATE on most
            // databases). The lock is held until the current transaction ends.
            ImpuestoGenericoLineaFacturaRecibida instance = (ImpuestoGenericoLineaFacturaRecibida) this.getSession().get(
            		ImpuestoGenericoLineaFacturaRecibida.class.getCanonicalName(), id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }

    /**
     * Method that find a list of ImpuestoGenericoLineaFacturaRecibida instances by the given example (criteria).
     *
     * @param instance example to find records on the data base.
     * @return a list of records that match the example instance.
     */
    @SuppressWarnings("unchecked")
    public List<ImpuestoGenericoLineaFacturaRecibida> findByExample(ImpuestoGenericoLineaFacturaRecibida instance) {
        LOGGER.debug("finding ImpuestoGenericoLineaFacturaRecibida instance by example");
        Criteria c = null;
        try {
            // Example matching ignores null properties, the identifier and associations. Setting
            // the id or the linked entities on the example therefore does not narrow the result.
            c = this.getSession().createCriteria(ImpuestoGenericoLineaFacturaRecibida.class.getCanonicalName())
                    .add(Example.create(instance));
            List<ImpuestoGenericoLineaFacturaRecibida> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }

}
