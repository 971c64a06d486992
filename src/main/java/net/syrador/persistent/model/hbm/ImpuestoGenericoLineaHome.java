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
 * Data access for ImpuestoGenericoLinea entities through a single Session, which should not be
 * shared across threads.
 */
public class ImpuestoGenericoLineaHome {

	private static final Logger LOGGER = LogManager.getLogger(ImpuestoGenericoLineaHome.class);

    private Session session = null;

    /**
     * Opens its own session. Release it with closeSession.
     */
    public ImpuestoGenericoLineaHome() {
        setSession(SessionFactoryHelper.getSessionFactory().openSession());
    }

    /**
     * Constructor for ImpuestoGenericoLineaHome with a given session.
     *
     * @param session a hibernate session.
     */
    public ImpuestoGenericoLineaHome(Session session) {
        // The supplied session is used directly. closeSession closes it too.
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
    public void attach(ImpuestoGenericoLinea instance) {
        LOGGER.debug("attaching dirty TipoUnidad instance");
        Transaction tx = null;
        ImpuestoGenericoLinea updateInstanace = null;
        try {
            if (instance.getId() != null) {
                // Looked up outside the transaction. An exception here reaches the catch with tx
                // still null.
                updateInstanace = this.getSession().load(ImpuestoGenericoLinea.class, instance.getId());
                if (updateInstanace != null) {
                    // Copies the argument's values onto the session-bound instance before saving.
                    // The saved object is the one from the session, not the argument.
                    updateInstanace = updateInstanace.merge(instance);
                } else {
                    updateInstanace = instance;
                }
            } else {
                updateInstanace = instance;
            }
            tx = this.getSession().beginTransaction();
            // No id means insert. An id means update.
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
    public void delete(ImpuestoGenericoLinea delete) {
        LOGGER.debug("deleting TipoUnidad instance");
        Transaction tx = null;
        try {
            tx = this.getSession().beginTransaction();
            // With a null id nothing is removed, yet the transaction still begins and commits.
            if (delete.getId() != null) {
                delete = (ImpuestoGenericoLinea) this.getSession().load(ImpuestoGenericoLinea.class,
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
     * Method that find a ImpuestoGenericoLinea instance record with the given ID.
     *
     * @param id identifier of the instance to find.
     * @return a ImpuestoGenericoLinea instance if exists, null otherwise.
     */
    public ImpuestoGenericoLinea findById(Integer id) {
        LOGGER.debug("getting ImpuestoGenericoLinea instance with id: " + id);
        LOGGER.debug("getting TipoUnidad instance with id: " + id);
        try {
            // Locks the row for update until the current transaction ends. Returns null when no
            // row has that id.
            ImpuestoGenericoLinea instance = (ImpuestoGenericoLinea) this.getSession().get(
            		ImpuestoGenericoLinea.class.getCanonicalName(), id, LockMode.UPGRADE);
            LOGGER.debug("findById successful");
            return instance;
        } catch (RuntimeException re) {
            LOGGER.error("get failed", re);
            throw re;
        }
    }

    /**
     * Method that find a list of ImpuestoGenericoLinea instances by the given example (criteria).
     *
     * @param instance example to find records on the data base.
     * @return a list of records that match the example instance.
     */
    @SuppressWarnings("unchecked")
    public List<ImpuestoGenericoLinea> findByExample(ImpuestoGenericoLinea instance) {
        LOGGER.debug("finding ImpuestoGenericoLinea instance by example");
        Criteria c = null;
        try {
            // The identifier, associations and null properties of the example are not part of the
            // match. An example with every other property null returns all rows.
            c = this.getSession().createCriteria(ImpuestoGenericoLinea.class.getCanonicalName())
                    .add(Example.create(instance));
            List<ImpuestoGenericoLinea> results = c.list();
            LOGGER.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            LOGGER.error("find by example failed", re);
            throw re;
        }
    }

}
