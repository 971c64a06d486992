/*
 * Handles the delete action for the invoice table. It confirms with an alert, deletes each
 * selected invoice through FacturaHelper, and reports every result both to the desktop log area
 * and to the logger. Once the loop ends, the table is refreshed.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Deletes every selected invoice, with its files, after confirmation.
 */
public class BorrarFacturaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(BorrarFacturaListener.class);

	private TablaFacturas tablaFacturas = null;

	public BorrarFacturaListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// With nothing selected, the error is only logged and printed, and no dialog appears.
		if (!tablaFacturas.getSelectedFacturas().isEmpty()) {
			AlertDialog alertDialog = new AlertDialog(tablaFacturas.getShell());
			// Nothing is deleted unless the alert returns true.
			if (alertDialog.open(LanguageResource.getLanguage().getString("warning.borrar"))) {
				// A failed delete is reported and the loop goes on with the rest.
				for (Factura factura : tablaFacturas.getSelectedFacturas()) {
					// The number is taken before deleting, so both the success and the error
					// message can name the invoice.
					String numero = FacturaHelper.getNumeroFactura(factura);
					try {
						FacturaHelper.delete(factura);
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), numero);
						LoggingDesktopController.printInfo(m);
						LOGGER.info("Message: " + m);
					} catch (DBRemoveException e) {
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), numero);
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m, e);
						InfoDialog infoDialog = new InfoDialog(tablaFacturas.getShell());
						// Each failure opens its own dialog, so three failed invoices mean three
						// dialogs in a row.
						infoDialog.open(m);
					}
				}
				// Refreshed once after the whole loop, whether each delete succeeded or not.
				tablaFacturas.refrescarContenido(0);
			}
		} else {
			// Same message goes to the logger and to the desktop log area.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
