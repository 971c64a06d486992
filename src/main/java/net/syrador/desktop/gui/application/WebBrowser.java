/*
 * Opens a URL in the system browser, trying SWT's Program.launch first and falling back to AWT's
 * Desktop.browse. All failures, including a malformed URI, are logged and swallowed, so the caller
 * gets no result to check.
 */
package net.syrador.desktop.gui.application;

import java.awt.Desktop;
import java.net.URI;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.program.Program;

/**
 * Abre direcciones web en el navegador por defecto del sistema.
 */
public final class WebBrowser {

	private static final Logger LOGGER = LogManager.getLogger(WebBrowser.class);

	private WebBrowser() {
	}

	/**
	 * Lanza el navegador del sistema con la URL (a través de SWT y, si no puede, de AWT). Un fallo
	 * solo se registra; una URL nula o vacía no abre nada.
	 */
	public static void openDefaultBrowser(String url) {
		if (url == null || url.trim().isEmpty()) {
			LOGGER.error("No hay URL que abrir");
			return;
		}
		try {
			// A false return, like an exception, falls through to the AWT attempt.
			if (Program.launch(url.trim())) {
				return;
			}
		} catch (RuntimeException e) {
			LOGGER.error("SWT no ha podido abrir " + url + ": ", e);
		}
		try {
			// Without desktop or BROWSE support there is no fallback left, so the failure is only
			// logged.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url.trim()));
			} else {
				LOGGER.error("No hay navegador con el que abrir " + url);
			}
		} catch (Exception e) {
			LOGGER.error("No se ha podido abrir " + url + ": ", e);
		}
	}
}
