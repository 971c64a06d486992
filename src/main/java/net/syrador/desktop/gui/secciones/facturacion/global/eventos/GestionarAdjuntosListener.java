/*
 * Opens the attachment-management dialog for the invoice currently selected in the invoice table,
 * then refreshes that table from its first position argument 0. With no invoice selected, it logs
 * the localized error and prints it through the desktop logging controller instead.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.GestionAdjuntosDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Listeners para la gestion de adjuntos
 * 
 */
public class GestionarAdjuntosListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(GestionarAdjuntosListener.class);
	private TablaFacturas tablaFacturas = null;

	public GestionarAdjuntosListener(TablaFacturas tablaFacturas) {
		this.tablaFacturas = tablaFacturas;
	}

	/**
	 * Double-click or Enter on the control follows the same path as a plain selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	public void widgetSelected(SelectionEvent event) {
		if(tablaFacturas.getSelectedFactura() != null){
			GestionAdjuntosDialog gestionAdjuntosDialog = new GestionAdjuntosDialog(tablaFacturas.getShell(), tablaFacturas.getSelectedFactura());
			gestionAdjuntosDialog.createSShell();
			
			// Runs only after createSShell returns, so the table shows the attachments as they
			// stand at that point.
			tablaFacturas.refrescarContenido(0);
		}
		else{
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}
}
