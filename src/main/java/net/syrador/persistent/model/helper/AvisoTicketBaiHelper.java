/*
 * Saves an AvisoTicketBai through a session supplied by the caller, which stays open afterwards,
 * so the caller opens and closes it.
 */
package net.syrador.persistent.model.helper;

import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.AvisoTicketBaiHome;

import org.hibernate.Session;

public class AvisoTicketBaiHelper {

  private AvisoTicketBaiHelper() {
  }

  public static void save(Session session, AvisoTicketBai o) {
    AvisoTicketBaiHome h = new AvisoTicketBaiHome(session);
    h.attach(o);
  }

}
