/*
 * Opens the attachment selected in the attachment table with the operating system's default
 * program for that file type, through java.awt.Desktop. A failure is reported three ways: to
 * log4j, to the desktop log panel and in an InfoDialog.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaAdjuntosFacturaRecibida;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class PrevisualizarAdjuntoFacturaRecibidaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(PrevisualizarAdjuntoFacturaRecibidaListener.class);
	
	private TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida = null;
	
	public PrevisualizarAdjuntoFacturaRecibidaListener(TablaAdjuntosFacturaRecibida t) {
		this.tablaAdjuntosFacturaRecibida = t;
	}
	
	@Override
	public void widgetSelected(SelectionEvent arg0) {
		if (this.tablaAdjuntosFacturaRecibida.getSelectedAdjuntoFacturaRecibida() != null) {
			AdjuntoFacturaRecibida o = this.tablaAdjuntosFacturaRecibida.getSelectedAdjuntoFacturaRecibida();
			try {
				// The stored path is opened as it is, so a relative path resolves against the
				// process's working directory.
				Desktop.getDesktop().open(new File(o.getRuta()));
			} catch (IOException e) {
				String m = LanguageResource.getLanguage().getString("error.no_file_supported");
				LOGGER.fatal("IOException: " + m);
				LoggingDesktopController.printError(m);
				InfoDialog id = new InfoDialog(this.tablaAdjuntosFacturaRecibida.getShell());
				id.open(m);
			} catch (Exception e) {
				String m = LanguageResource.getLanguage().getString("error.file_corrupted");
				LOGGER.fatal("Exception: " + m);
				LoggingDesktopController.printError(m);
				InfoDialog id = new InfoDialog(this.tablaAdjuntosFacturaRecibida.getShell());
				id.open(m);
			}
		}
		else {
			// With no selection, only the log and the panel get the error; no dialog is shown.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}	

	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		this.widgetSelected(arg0);
	}

}
