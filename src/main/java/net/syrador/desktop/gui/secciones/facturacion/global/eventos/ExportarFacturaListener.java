/*
 * Handles exporting the invoices selected in a table. After the user picks a format, each path
 * writes files through ExportHelper and reports every written file through informar. CSV writes
 * one file for the whole selection. PDF and Syrador copy each invoice's stored file, asking for a
 * destination once per invoice.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.text.MessageFormat;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.ElegirTipoArchivoDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * Saves the selected invoices as PDF, as Syrador XML (copies of the stored files) or, all of them
 * in one file, as CSV.
 */
public class ExportarFacturaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ExportarFacturaListener.class);

	private TablaFacturas tablaFacturas = null;

	public ExportarFacturaListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// Read once and reused in every branch, so the list stays the same throughout the export.
		List<Factura> facturas = tablaFacturas.getSelectedFacturas();
		if (facturas.isEmpty()) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			return;
		}

		Shell shell = tablaFacturas.getShell();
		// All three flags are true here, and the switch below handles the CSV, PDF and Syrador
		// results.
		ElegirTipoArchivoDialog dialogo = new ElegirTipoArchivoDialog(shell, true, true, true);
		int opcion = dialogo.open(LanguageResource.getLanguage().getString("select.format.title"));

		switch (opcion) {
		case ElegirTipoArchivoDialog.FORMATO_CSV:
			// A single destination for the whole selection; a cancelled dialog returns null and
			// nothing is written.
			String fileName = FileDialogs.saveDialog(shell, FileDialogs.TIPO_CSV);
			if (fileName != null) {
				// FacturaCsvHelper builds the CSV content for every selected invoice.
				ExportHelper.exportCSV(fileName, FacturaCsvHelper.getCSV(facturas));
				informar(fileName);
			}
			break;
		case ElegirTipoArchivoDialog.FORMATO_PDF:
			// One save dialog per invoice; a cancelled dialog skips only that invoice.
			for (Factura factura : facturas) {
				exportar(shell, factura.getRutaPDF(), FileDialogs.TIPO_PDF);
			}
			break;
		case ElegirTipoArchivoDialog.FORMATO_SYRADOR:
			// Drafts are plain XML; issued invoices carry their signature.
			for (Factura factura : facturas) {
				// A null estado counts as not a draft, so such invoices are saved with the XSIG
				// type.
				String tipo = (factura.getEstado() != null && factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) ? FileDialogs.TIPO_XML : FileDialogs.TIPO_XSIG;
				exportar(shell, factura.getRutaSyrador(), tipo);
			}
			break;
		default:
			// Dialogo cancelado
			break;
		}
	}

	/**
	 * The save dialog is skipped when the invoice has no stored file; that case is logged but not
	 * shown to the user.
	 */
	private void exportar(Shell shell, String origen, String tipo) {
		if (origen == null) {
			LOGGER.error("La factura no tiene fichero " + tipo);
			return;
		}
		String destino = FileDialogs.saveDialog(shell, tipo);
		if (destino != null) {
			ExportHelper.copyFile(origen, destino);
			informar(destino);
		}
	}

	/**
	 * Reports one written file to both the desktop log area and the logger.
	 */
	private void informar(String destino) {
		String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.file_exported"), destino);
		LoggingDesktopController.printInfo(message);
		LOGGER.info(message);
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
