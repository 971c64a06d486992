/*
 * Stores attachments of received invoices in two places: as database rows, and as file copies
 * under a fixed directory, each named after its row's id. Saving writes the row first to get the
 * id, then copies the file under its new name, then writes the row again with the new path. Each
 * write opens and closes its own AdjuntoFacturaRecibidaHome session. Deleting removes the file
 * first and then the row.
 */
package net.syrador.persistent.model.helper;

import java.util.Iterator;
import java.util.Set;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibidaHome;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

public class AdjuntoFacturaRecibidaHelper {
  private static final Logger LOGGER = LogManager.getLogger(AdjuntoFacturaRecibidaHelper.class
      .getName());

  /**
   * This path is relative, so it resolves against the process's working directory.
   */
  public static final String ADJUNTOS_FACTURA_RECEIBIDA_PATH = "resources/db/adjuntos-recibidas/";

  public static void save(Set<AdjuntoFacturaRecibida> adjuntos) {
    Iterator<AdjuntoFacturaRecibida> iter = adjuntos.iterator();

    while (iter.hasNext()) {
      // Each element goes through the full two-step save, one after another.
      save(iter.next());
    }

  }

  public static void save(AdjuntoFacturaRecibida adjunto) {
    // The first save gives a new attachment its id, which the target file name needs; for example,
    // id 42 yields this directory, then 42, then whatever getExtension returns for the old path.
    saveSimple(adjunto);

    String newFile = ADJUNTOS_FACTURA_RECEIBIDA_PATH + adjunto.getId()
        + ExportHelper.getExtension(adjunto.getRuta());
    ExportHelper.copyFile(adjunto.getRuta(), newFile);
    adjunto.setRuta(newFile);

    saveSimple(adjunto);
  }

  private static void saveSimple(AdjuntoFacturaRecibida o) {
    AdjuntoFacturaRecibidaHome home = new AdjuntoFacturaRecibidaHome();
    home.attach(o);
    home.closeSession();
  }

  public static void delete(AdjuntoFacturaRecibida o) throws DBRemoveException {
    // The file is removed first and the row after it; a ConstraintViolationException from removing
    // the row is logged and rethrown as DBRemoveException.
    ExportHelper.deleteFile(o.getRuta());

    try {
      AdjuntoFacturaRecibidaHome home = new AdjuntoFacturaRecibidaHome();
      home.delete(o);
      home.closeSession();

    } catch (ConstraintViolationException e) {
      LOGGER.error("ConstraintViolationException: ", e);
      throw new DBRemoveException(e.getMessage());
    }
  }

}
