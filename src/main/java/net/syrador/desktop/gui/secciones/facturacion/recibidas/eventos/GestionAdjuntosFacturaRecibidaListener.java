/*
 * Opens the attachment manager for a received invoice when exactly one row is selected, then
 * reloads the invoice table.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.GestionAdjuntosRecibidaDialog;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class GestionAdjuntosFacturaRecibidaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(GestionAdjuntosFacturaRecibidaListener.class);
	
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	
	public GestionAdjuntosFacturaRecibidaListener(TablaFacturasRecibidas t) {
		this.tablaFacturasRecibidas = t;
	}
	@Override
	public void widgetSelected(SelectionEvent arg0) {
		// The null check comes first, so size() is never called on null. Zero rows, or two or
		// more, go to the error branch, because the dialog works on the single invoice from
		// getSelectedRecibida.
		if (this.tablaFacturasRecibidas.getSelectedRecibidas() != null && this.tablaFacturasRecibidas.getSelectedRecibidas().size() == 1) {
			GestionAdjuntosRecibidaDialog gestionAdjuntosRecibidasDialog = 
					new GestionAdjuntosRecibidaDialog(this.tablaFacturasRecibidas.getShell(), this.tablaFacturasRecibidas.getSelectedRecibida());
			gestionAdjuntosRecibidasDialog.createSShell();
			// The reload follows createSShell in the same call, whatever the dialog did.
			this.tablaFacturasRecibidas.refrescarContenido();
		}
		else {
			// The same localized message goes to log4j at fatal level and to the desktop log
			// panel.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}	

	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		this.widgetSelected(arg0);
	}

}
