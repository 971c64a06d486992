/*
 * Archives the invoices selected in the invoice table when the bound widget is selected: each one
 * is set to the archived state and saved, then the table is reloaded from position 0. A draft
 * invoice that already has a TicketBAI path first asks the user to confirm. Declining stops the
 * loop, so invoices earlier in the selection stay archived and the rest are left as they were.
 * With nothing selected, the error is logged at fatal level and shown on the desktop log.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.ContinueDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * 
 * Archivar factura.
 * 
 */
public class ArchivarFacturaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ArchivarFacturaListener.class);

	private TablaFacturas tablaFacturas = null;

	public ArchivarFacturaListener(TablaFacturas t) {

		tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {

		if ((tablaFacturas.getSelectedFacturas().isEmpty() == false)) {

			for (Factura factura : tablaFacturas.getSelectedFacturas()) {

				// Control de factura en estado borrador
				if ((factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE)
						&& factura.getRutaTicketBai() != null) {

					ContinueDialog continueDialog = new ContinueDialog(tablaFacturas.getShell());
					boolean archivar = continueDialog.open(LanguageResource.getLanguage().getString("info.factura_borrador.archivar"));

					// Declining returns at once, but first refreshes the table so the invoices
					// already archived in this loop are shown.
					if (!archivar)
					{
						tablaFacturas.refrescarContenido(0);
						return;
					}
				}

				// Estado archivada
				factura.setEstado(FacturaHelper.ESTADO_ARCHIVADA_VALUE);
				FacturaHelper.save(factura);
			}

			tablaFacturas.refrescarContenido(0);

		} else {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {

		// Default selection, such as a double-click or Enter, runs the same archiving.
		widgetSelected(event);
	}
}
