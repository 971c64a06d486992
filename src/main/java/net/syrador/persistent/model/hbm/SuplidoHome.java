/*
 * Reads and writes Suplido rows through one Hibernate Session held in a field. The no-argument
 * constructor opens its own session from SessionFactoryHelper, and the other constructor takes one
 * from the caller; either way closeSession should end the object's use, and no method may run
 * after it. The writes (attach, delete, deleteAll) each begin and commit their own transaction on
 * that session. On a RuntimeException they roll it back and rethrow. The queries run without a
 * transaction.
 */
package net.syrador.persistent.model.hbm;

import java.sql.SQLException;
import java.util.List;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;

/**
 * A data access object (DAO) providing persistence and search support for Suplido entities.
 */

public class SuplidoHome {
  private static final Logger LOGGER = LogManager.getLogger(SuplidoHome.class);
  /**
   * Every method uses this session; it stays null until a constructor or setSession fills it, and
   * while it is null every method fails with a NullPointerException.
   */
  private Session session = null;

  public SuplidoHome() {
    setSession(SessionFactoryHelper.getSessionFactory().openSession());
  }

  public SuplidoHome(Session session) {
    this.session = session;
  }

  public Session getSession() {
    return session;
  }

  public void setSession(Session session) {
    this.session = session;
  }

  public void closeSession() {
    // Flushing first writes any pending changes of loaded entities to the database before the
    // session is closed.
    session.flush();
    session.close();
  }

  public Integer count() throws HibernateException, SQLException {
    LOGGER.debug("Counting Suplidos");
    Criteria crit = session.createCriteria(Suplido.class);
    crit.setProjection(Projections.rowCount());
    // rowCount comes back as a Long and is narrowed to int here, so a count above 2147483647
    // wraps; for example, 3000000000 rows would come out negative.
    return ((Long) crit.uniqueResult()).intValue();
  }

  public void attach(Suplido suplido) {
    LOGGER.debug("attaching dirty suplido instance");
    Transaction tx = null;

    Suplido updateInstanace = null;
    try {
      // With an id, the stored row is loaded and the incoming values are folded into it through
      // Suplido.merge, and the merge result, not the argument, is what gets saved; without an id
      // the argument is saved as a new row.
      if (suplido.getId() != null) {
        updateInstanace = (Suplido) getSession().load(Suplido.class,
            suplido.getId());
        if (updateInstanace != null) {
          updateInstanace = updateInstanace.merge(suplido);
        } else {
          updateInstanace = suplido;
        }
      } else {
        updateInstanace = suplido;
      }
      // The transaction starts only after loading and merging, so just the saveOrUpdate and its
      // flush on commit run inside it.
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
  
  public List<Suplido> findByExample(Suplido suplido) {
    LOGGER.debug("finding Suplido instance by example");
    Criteria c = null;
    try {
      c = getSession().createCriteria(
          "net.syrador.persistent.model.hbm.Suplido").add(
          Example.create(suplido));
      // Matches are sorted by id from highest to lowest.
      Order o = Order.desc("id");
      c.addOrder(o);
      List<Suplido> results = c.list();
      LOGGER.debug("find by example successful, result size: "
          + results.size());
      return results;
    } catch (RuntimeException re) {
      LOGGER.error("find by example failed", re);
      throw re;
    }
  }
  
  public Suplido findOneByExample(Suplido suplido) {
    LOGGER.debug("finding Suplido instance by example");
    Criteria c = null;
    try {
      // setMaxResults(1) with the descending id order makes uniqueResult return the match with the
      // highest id, or null when nothing matches, instead of failing when several rows match.
      c = getSession().createCriteria(
          "net.syrador.persistent.model.hbm.Suplido").add(
          Example.create(suplido)).setMaxResults(1);
      Order o = Order.desc("id");
      c.addOrder(o);
      Suplido result = (Suplido)c.uniqueResult();
      LOGGER.debug("find by example successful");
      return result;
    } catch (RuntimeException re) {
      LOGGER.error("find by example failed", re);
      throw re;
    }
  }

  public void delete(Suplido delete) {
    LOGGER.debug("deleting Suplido instance");
    Transaction tx = null;
    try {
      tx = getSession().beginTransaction();
      // An argument without an id is skipped, and the transaction still commits with nothing
      // deleted.
      if (delete.getId() != null) {
        delete = (Suplido) getSession().load(Suplido.class,
            delete.getId());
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

  public void deleteAll() {
    LOGGER.debug("deleting all Suplido instances");
    Transaction tx = null;
    try {
      tx = getSession().beginTransaction();
      // This bulk HQL delete runs directly in the database, so it removes every Suplido row
      // without loading the rows and without touching instances already held by the session.
      Query query = getSession().createQuery("delete from Suplido");
      query.executeUpdate();

      tx.commit();
      LOGGER.debug("delete all successful");
    } catch (RuntimeException re) {
      LOGGER.error("delete all failed", re);
      tx.rollback();
      throw re;
    }
  }
}
