/*
 * Opens the attachment selected in the attachment table with the operating system's default
 * application for its stored path, using java.awt.Desktop. An IOException, which Desktop.open
 * raises when no application is associated or the application fails to launch, is reported as an
 * unsupported file. Every failure is logged, printed through the desktop logging controller and
 * shown in an InfoDialog on the table's shell. An empty selection is only logged and printed.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaAdjuntos;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Adjunto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Listener para la previsualizacion de un adjunto
 * 
 */
public class PrevisualizarAdjuntoListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(PrevisualizarAdjuntoListener.class);
	private TablaAdjuntos tablaAdjuntos = null;

	public PrevisualizarAdjuntoListener(TablaAdjuntos tablaAdjuntos) {
		this.tablaAdjuntos = tablaAdjuntos;
	}

	/**
	 * Double-click or Enter behaves exactly like a single selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	public void widgetSelected(SelectionEvent event) {
		if(tablaAdjuntos.getSelectedAdjunto() != null){
			Adjunto adjunto = tablaAdjuntos.getSelectedAdjunto();
			try {
				Desktop.getDesktop().open(new File(adjunto.getRuta()));
			}
			catch (IOException e) {
				String message = LanguageResource.getLanguage().getString("error.no_file_supported");
				LOGGER.fatal("Message: "+ message +" - IOException: "+ e.getMessage());
				LoggingDesktopController.printError(message);
				
				InfoDialog infoDialog = new InfoDialog(tablaAdjuntos.getShell());
				infoDialog.open(message);
			}
			catch (Exception e) {
				String message = LanguageResource.getLanguage().getString("error.file_corrupted");
				LOGGER.fatal("Message: "+ message +" - Exception: "+ e.getMessage());
				LoggingDesktopController.printError(message);
				
				InfoDialog infoDialog = new InfoDialog(tablaAdjuntos.getShell());
				infoDialog.open(message);
			}
		}
		else{
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}
}
