/*
 * Opens the GestionEnviosDialog for the invoice selected in a TablaFacturas and then refreshes the
 * table. With no selection, it logs and shows an error instead.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.GestionEnviosDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * An SWT listener that holds the table it reads the selection from and later refreshes.
 */
public class GestionarEnviosListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(GestionarEnviosListener.class);
	
	private TablaFacturas tablaFacturas = null;
	
	public GestionarEnviosListener(TablaFacturas t){
		this.tablaFacturas = t;
	}
	
	@Override
	public void widgetSelected(SelectionEvent selectionEvent) {
		if (this.tablaFacturas.getSelectedFactura() != null){
			
			// The dialog is built with the table's shell as parent and the selected Factura, and
			// is shown by createSShell(). The refresh with 0 runs after that call returns.
			GestionEnviosDialog gestionEnviosDialog = new GestionEnviosDialog(this.tablaFacturas.getShell(),this.tablaFacturas.getSelectedFactura());
			gestionEnviosDialog.createSShell();
			
			this.tablaFacturas.refrescarContenido(0);
		}
		else{
			// The missing-selection message is both logged and shown to the user through
			// LoggingDesktopController.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent selectionEvent) {
		// A default selection triggers the same action as a normal selection.
		widgetSelected(selectionEvent);
	}

}
