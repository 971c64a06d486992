/*
 * Opens a PDF in the desktop's default viewer and falls back to the executable stored in the
 * "pdf.app" preference, which only the Windows preference page lets the user set. If the desktop
 * call fails on another system, or the fallback cannot be started, the error goes to the log, to
 * LoggingDesktopController and to an InfoDialog on the parent's shell.
 */
package net.syrador.desktop.gui.utils;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public class PDFHelper {

  private static final Logger LOGGER = LogManager.getLogger(PDFHelper.class);

  private PDFHelper() {
  }

  public static void openPDF(String pdfTempPath, Composite parent) {
    try {
      // Only an IOException leads to the fallback below; parent is used only for the shell of the
      // error dialog.
      Desktop.getDesktop().open(new File(pdfTempPath));
    } catch (IOException e) {
      if(SOUtils.esWindows()) {
        // Declared before the try so that the error messages can name the program that failed to
        // start.
        String pdfApp = "";
        try {
          pdfApp = ResourceHelper.getPreferences().getString("pdf.app");
          LOGGER.info("Previsualizamos PDF mediante: " + pdfApp);
          // Argumentos separados para admitir rutas con espacios
          Runtime.getRuntime().exec(new String[]{pdfApp, pdfTempPath});
        } catch (IOException e1) {
          LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed") + " " + pdfApp);
          LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed") + "\n" + pdfApp);
          InfoDialog id = new InfoDialog(parent.getShell());
          id.open(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed") + "\n" + pdfApp);
        }
      }else{
        LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed"));
        LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed"));
        InfoDialog id = new InfoDialog(parent.getShell());
        id.open(LanguageResource.getLanguage().getString("error.no_pdf_viewer_installed"));
      }
    }
  }
}
