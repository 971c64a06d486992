/*
 * Opens CrearFacturaWindow on a copy of the selected invoice loaded again by id, then refreshes
 * the table. With nothing selected, an error is logged and shown in the desktop log panel instead.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Opens the invoice window on the selected draft so it can be modified.
 */
public class ModificarFacturaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ModificarFacturaListener.class);

	private TablaFacturas tablaFacturas = null;

	public ModificarFacturaListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		if (this.tablaFacturas.getSelectedFactura() != null) {
			// The window works on a freshly loaded copy, so cancelling leaves the table's row as
			// it was.
			Factura factura = FacturaHelper.findById(this.tablaFacturas.getSelectedFactura().getId());
			// If no invoice is found for the id, no window opens, but the table is still
			// refreshed.
			if (factura != null) {
				CrearFacturaWindow crearFacturaWindow = new CrearFacturaWindow(this.tablaFacturas, factura);
				crearFacturaWindow.open();
			}
			// Runs after crearFacturaWindow.open() returns, whether or not a window was shown.
			this.tablaFacturas.refrescarContenido(0);
		} else {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
