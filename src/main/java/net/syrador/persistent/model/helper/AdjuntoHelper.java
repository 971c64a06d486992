/*
 * Keeps Adjunto attachments as database rows plus copies of their files, stored under one of two
 * directories chosen by the invoice type. Both save variants write the row first to get an id.
 * They then copy the file to a name built from that id and the original extension, and write the
 * row again with the new path. Every operation opens a fresh AdjuntoHome session and closes it
 * before returning.
 */
package net.syrador.persistent.model.helper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.AdjuntoHome;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

public class AdjuntoHelper {
  private static final Logger LOGGER = LogManager.getLogger(AdjuntoHelper.class);

  public static final String ADJUNTOS_PATH = "resources/db/adjuntos/";
  public static final String ADJUNTOSOTROS_PATH = "resources/db/adjuntos-otros/";

  private AdjuntoHelper() {
  }

  public static void save(Adjunto adjunto) {
    saveSimple(adjunto);

    // Invoices whose tipo equals FacturaHelper.TIPO_OTROS_VALUE go to ADJUNTOSOTROS_PATH and all
    // others to ADJUNTOS_PATH; for example, id 7 with another type yields resources/db/adjuntos/7
    // followed by the extension. getFactura() and getTipo() must be non-null here.
    String newFile = (adjunto.getFactura().getTipo().equals(FacturaHelper.TIPO_OTROS_VALUE) ? ADJUNTOSOTROS_PATH : ADJUNTOS_PATH)
        + adjunto.getId() + ExportHelper.getExtension(adjunto.getRuta());
    try {
      FileUtils.copyFile(new File(adjunto.getRuta()), new File(newFile));
    } catch (IOException e) {
      // A failed copy is only logged; the path is still switched to the new name and saved.
      LOGGER.error(e);
    }
    adjunto.setRuta(newFile);

    saveSimple(adjunto);
  }

  public static void saveDeletingSource(Adjunto adjunto) {
    // The path is captured before any save because the row's path is overwritten below, and this
    // is the file deleted at the end.
    String oldPath = adjunto.getRuta();
    saveSimple(adjunto);

    String newFile = (adjunto.getFactura().getTipo().equals(FacturaHelper.TIPO_OTROS_VALUE) ? ADJUNTOSOTROS_PATH : ADJUNTOS_PATH)
        + adjunto.getId() + ExportHelper.getExtension(adjunto.getRuta());
    try {
      FileUtils.copyFile(new File(adjunto.getRuta()), new File(newFile));
    } catch (IOException e) {
      LOGGER.error(e);
      // If the copy fails, the method stops after the first save, leaving the row pointing at the
      // original file and leaving that file in place.
      return;
    }
    adjunto.setRuta(newFile);

    saveSimple(adjunto);

    // The source file is removed only once the row points at the copy.
    ExportHelper.deleteFile(oldPath);
  }

  private static void saveSimple(Adjunto o) {
    AdjuntoHome adjuntoHome = new AdjuntoHome();
    adjuntoHome.attach(o);
    adjuntoHome.closeSession();
  }

  public static void delete(Adjunto o) throws DBRemoveException {
    ExportHelper.deleteFile(o.getRuta());

    try {
      AdjuntoHome adjuntoHome = new AdjuntoHome();

      adjuntoHome.delete(o);
      adjuntoHome.closeSession();

    } catch (ConstraintViolationException e) {
      LOGGER.error(e);
      throw new DBRemoveException(e.getMessage());
    }
  }

  public static List<Adjunto> getAll() {
    return getAll(true);
  }

  public static List<Adjunto> getAll(boolean populate) {
    AdjuntoHome adjuntoHome = new AdjuntoHome();
    // When the new Adjunto's properties are all null, this probe sets no condition and every row
    // comes back.
    List<Adjunto> o = adjuntoHome.findByExample(new Adjunto());

    if (populate) {
      for (Adjunto adjunto : o) {
        // Reading a factura value while the session is still open loads any lazily mapped factura,
        // so callers can use it after closeSession; passing false skips this step.
        adjunto.getFactura().getTimestamp();
      }
    }

    adjuntoHome.closeSession();

    return o;
  }

  public static List<Adjunto> findByExample(Adjunto a) {
    AdjuntoHome adjuntoHome = new AdjuntoHome();
    List<Adjunto> o = adjuntoHome.findByExample(a);

    // This does the same loading as getAll(true), but always.
    for (Adjunto adjunto : o) {
      adjunto.getFactura().getTimestamp();
    }

    adjuntoHome.closeSession();

    return o;
  }
}
