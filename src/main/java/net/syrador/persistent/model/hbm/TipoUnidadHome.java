/*
 * Reads and writes TipoUnidad rows through one Hibernate Session kept in a field. That session is
 * either opened from SessionFactoryHelper by the no-argument constructor or handed in by the
 * caller. attach and delete begin and commit their own transaction, rolling it back and rethrowing
 * on a RuntimeException, while the lookups run outside any transaction. closeSession flushes and
 * closes the session and should end each use of the object.
 */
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
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * A data access object (DAO) providing persistence and search support for TipoUnidad entities.
 */
public class TipoUnidadHome {

  private static final Logger LOGGER = LogManager.getLogger(TipoUnidadHome.class);

  private Session session = null;

  public TipoUnidadHome() {
    setSession(SessionFactoryHelper.getSessionFactory().openSession());
  }

  public TipoUnidadHome(Session session) {
    setSession(session);
  }

  /**
   * Returns the same shared factory that the no-argument constructor opens its session from, and
   * it is protected so subclasses can reach that factory.
   */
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

  public void attach(TipoUnidad instance) {
    LOGGER.debug("attaching dirty TipoUnidad instance");
    Transaction tx = null;
    TipoUnidad updateInstanace = null;
    try {
      // An existing row is loaded and the incoming values are merged into the loaded instance
      // through TipoUnidad.merge; an instance without an id is saved as given, as a new row.
      if (instance.getId() != null) {
        updateInstanace = (TipoUnidad) getSession().load(TipoUnidad.class, instance.getId());
        if (updateInstanace != null) {
          updateInstanace = updateInstanace.merge(instance);
        } else {
          updateInstanace = instance;
        }
      } else {
        updateInstanace = instance;
      }
      // Only the saveOrUpdate and the flush on commit run inside the transaction, because loading
      // and merging happen before it starts.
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

  public void delete(TipoUnidad delete) {
    LOGGER.debug("deleting TipoUnidad instance");
    Transaction tx = null;
    try {
      tx = getSession().beginTransaction();
      // Without an id nothing is deleted, but the empty transaction is still committed.
      if (delete.getId() != null) {
        delete = (TipoUnidad) getSession().load(TipoUnidad.class, delete.getId());
        if (delete != null) {
          getSession().delete(delete);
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

  public TipoUnidad findById(java.lang.Integer id) {
    LOGGER.debug("getting TipoUnidad instance with id: " + id);
    try {
      // LockMode.UPGRADE asks the database for a row lock, such as SELECT ... FOR UPDATE where
      // supported; get returns null when no row has this id.
      TipoUnidad instance = (TipoUnidad) getSession().get(
          "net.syrador.persistent.model.hbm.TipoUnidad", id, LockMode.UPGRADE);

      LOGGER.debug("findById successful");
      return instance;
    } catch (RuntimeException re) {
      LOGGER.error("get failed", re);
      throw re;
    }
  }

  public List<TipoUnidad> findByExample(TipoUnidad instance) {
    LOGGER.debug("finding TipoUnidad instance by example");
    Criteria c = null;
    try {
      // Example ignores the probe's identifier and its null properties, so only the remaining
      // non-null values become conditions, joined with AND.
      c = getSession().createCriteria("net.syrador.persistent.model.hbm.TipoUnidad")
          .add(Example.create(instance));
      // Matches come back in ascending order of descripcion.
      Order o = Order.asc("descripcion");
      c.addOrder(o);
      List<TipoUnidad> results = c.list();
      LOGGER.debug("find by example successful, result size: " + results.size());
      return results;
    } catch (RuntimeException re) {
      LOGGER.error("find by example failed", re);
      throw re;
    }
  }
  
  /**
   * Returns every TipoUnidad whose syrador is null, in no defined order.
   */
  public List<TipoUnidad> findBySyradorNull() {
    LOGGER.debug("finding TipoUnidad instance by example");
    Criteria c = null;
    try {
      c = getSession().createCriteria(TipoUnidad.class);
      // isNull becomes an SQL IS NULL test on the syrador column.
      c.add(Restrictions.isNull("syrador"));
      List<TipoUnidad> results = c.list();
      LOGGER.debug("find by example successful, result size: " + results.size());
      return results;
    } catch (RuntimeException re) {
      LOGGER.error("find by example failed", re);
      throw re;
    }
  }
}
