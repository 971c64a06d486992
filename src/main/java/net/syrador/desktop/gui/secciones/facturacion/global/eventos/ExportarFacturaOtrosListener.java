/*
 * Handles exporting invoices from other software. It asks for a format, accepting only PDF or
 * Syrador, and then asks for one destination per selected invoice. PDF is generated with
 * FacturaPDFHelper, and Syrador is a plain copy of the stored file. Every file written is reported
 * to the desktop log area and the logger.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.ElegirTipoArchivoDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * Saves the selected invoices issued by other software. They keep only their imported Syrador
 * file, so the PDF is rendered from it instead of being copied.
 */
public class ExportarFacturaOtrosListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ExportarFacturaOtrosListener.class);

	private TablaFacturas tablaFacturas = null;

	public ExportarFacturaOtrosListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		if (tablaFacturas.getSelectedFacturas().isEmpty()) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			return;
		}

		Shell shell = tablaFacturas.getShell();
		// The third flag is false here, unlike the own-invoice export, which passes true.
		ElegirTipoArchivoDialog dialogo = new ElegirTipoArchivoDialog(shell, true, true, false);
		int opcion = dialogo.open(LanguageResource.getLanguage().getString("select.format.title"));
		// Cancelling or any other result ends the action with no files written.
		if (opcion != ElegirTipoArchivoDialog.FORMATO_PDF && opcion != ElegirTipoArchivoDialog.FORMATO_SYRADOR) {
			return;
		}

		// The selection is read again here, not taken from the emptiness check above.
		for (Factura factura : tablaFacturas.getSelectedFacturas()) {
			// A null destination skips only this invoice, and the loop goes on.
			String destino = FileDialogs.saveDialog(shell, opcion == ElegirTipoArchivoDialog.FORMATO_PDF ? FileDialogs.TIPO_PDF : FileDialogs.TIPO_XSIG);
			if (destino != null) {
				if (opcion == ElegirTipoArchivoDialog.FORMATO_PDF) {
					// The PDF is written directly to the destination, with no stored PDF involved.
					FacturaPDFHelper.generarPDFFactura(factura, destino);
				} else {
					// There is no null check on the stored path here, unlike in
					// ExportarFacturaListener.exportar.
					ExportHelper.copyFile(factura.getRutaSyrador(), destino);
				}
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.file_exported"), destino);
				LoggingDesktopController.printInfo(message);
				LOGGER.info(message);
			}
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
