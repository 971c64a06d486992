/*
 * Thin static wrappers over AlbaranHome. Each call opens a new home with its own session, runs one
 * operation or a loop of them, and closes the session before returning. A
 * ConstraintViolationException raised while deleting is rethrown as DBRemoveException with the
 * same message.
 */
package net.syrador.persistent.model.helper;

import java.util.List;
import java.util.Set;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.AlbaranHome;

import org.hibernate.exception.ConstraintViolationException;

public class AlbaranHelper {

  public static void save(Albaran o) {
    AlbaranHome home = new AlbaranHome();

    home.attach(o);
    home.closeSession();
  }

  public static void delete(Albaran o) throws DBRemoveException {
    try {
      AlbaranHome home = new AlbaranHome();
      home.delete(o);
      home.closeSession();

    } catch (ConstraintViolationException e) {
      throw new DBRemoveException(e.getMessage());
    }
  }

  public static void delete(Set<Albaran> albaranes) throws DBRemoveException {
    try {
      // One session serves every deletion in the set; an empty set opens and closes it without
      // deleting anything.
      AlbaranHome home = new AlbaranHome();

      for (Albaran o : albaranes) {
        home.delete(o);
      }
      home.closeSession();

    } catch (ConstraintViolationException e) {
      throw new DBRemoveException(e.getMessage());
    }
  }

  public static List<Albaran> getAll() {
    AlbaranHome home = new AlbaranHome();
    // The blank Albaran is the probe for the find-by-example, so the result depends on which of
    // its properties are set at construction.
    List<Albaran> o = home.findByExample(new Albaran());
    home.closeSession();
    return o;
  }

  public static Albaran findById(Integer id) {
    AlbaranHome home = new AlbaranHome();
    Albaran o = home.findById(id);
    home.closeSession();
    return o;
  }

}
