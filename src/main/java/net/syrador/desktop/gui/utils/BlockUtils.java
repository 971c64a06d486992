/*
 * Marks the application as blocked with a marker file, resources/application-blocked.txt relative
 * to the working directory, which ExportHelper creates and deletes. Building the single instance
 * also makes sure a per-user directory exists under the home folder.
 */
package net.syrador.desktop.gui.utils;

import java.io.File;

import net.syrador.desktop.gui.application.ExportHelper;

public final class BlockUtils {

  private static final String BLOCK_FILE_NAME = "application-blocked.txt";

  private static final String APPLICATION_BLOCK_FILE = "resources" + File.separatorChar + BLOCK_FILE_NAME;

  private static final String LOCAL_EFAKTUR_PATH = System.getProperty("user.home") +
      File.separatorChar + ".ef4ktur";
  private static final BlockUtils INSTANCE = new BlockUtils();

  public static BlockUtils getInstance() {
    return INSTANCE;
  }
  private BlockUtils(){
    //comprobamos y creamos el directorio local de la aplicacion
    File localEfakturPath = new File(LOCAL_EFAKTUR_PATH);
    if (!localEfakturPath.exists()){
      localEfakturPath.mkdirs();
    }
  }

  /**
   * Returns false without touching anything if the marker already exists, and true after asking
   * ExportHelper to create it.
   */
  public boolean block() {
    File applicationBlockFile = new File(APPLICATION_BLOCK_FILE);
    if (applicationBlockFile.exists()) {
      return false;
    }
    ExportHelper.createBlockFile(APPLICATION_BLOCK_FILE);
    return true;
  }

  public void unblock() {
    ExportHelper.deleteFile(APPLICATION_BLOCK_FILE);
  }
}
