/*
 * Handles exporting the TicketBAI XML of a single selected invoice. It picks which stored record
 * to use, either emission by default or emission or annulment through a dialog when anulada is
 * set. It then asks for a destination and copies the file. An invoice with no stored record shows
 * a dialog and writes nothing.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.ElegirTipoArchivoTicketBaiDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Saves a copy of the TicketBAI XML of the selected invoice. For annulled invoices the user
 * chooses between the emission record and the annulment record.
 */
public class ExportarTicketBaiListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ExportarTicketBaiListener.class);

	private TablaFacturas tablaFacturas = null;
	/**
	 * True on the annulled-invoice tabs, where an annulment record may exist.
	 */
	private boolean anulada = false;

	public ExportarTicketBaiListener(TablaFacturas t, boolean anulada) {
		this.tablaFacturas = t;
		this.anulada = anulada;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// Only one invoice is exported, even if the table allows a wider selection.
		Factura factura = tablaFacturas.getSelectedFactura();
		if (factura == null) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			return;
		}

		// Outside the annulled tabs the emission record is used without asking.
		int tipo = ElegirTipoArchivoTicketBaiDialog.XML_EMISION;
		if (anulada) {
			ElegirTipoArchivoTicketBaiDialog dialogo = new ElegirTipoArchivoTicketBaiDialog(tablaFacturas.getShell());
			// Any result other than the two XML constants is treated as a cancel below.
			tipo = dialogo.open(LanguageResource.getLanguage().getString("select.tb.format.title"));
		}

		// Either branch sets origen or returns, so origen is always assigned before it is read.
		String origen;
		if (tipo == ElegirTipoArchivoTicketBaiDialog.XML_EMISION) {
			origen = factura.getRutaTicketBai();
		} else if (tipo == ElegirTipoArchivoTicketBaiDialog.XML_ANULACION) {
			origen = factura.getRutaAnulacionTicketBai();
		} else {
			// Dialogo cancelado
			return;
		}

		// Missing record: the user sees a dialog, while the log line adds the invoice number.
		if (origen == null) {
			String m = LanguageResource.getLanguage().getString("error.ticketBai.noInfo");
			LOGGER.error(FacturaHelper.getNumeroFactura(factura) + " - " + m);
			InfoDialog infoDialog = new InfoDialog(tablaFacturas.getShell());
			infoDialog.open(m);
			return;
		}

		// Both record kinds are saved with the XML type.
		String destino = FileDialogs.saveDialog(tablaFacturas.getShell(), FileDialogs.TIPO_XML);
		if (destino != null) {
			ExportHelper.copyFile(origen, destino);
			String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.file_exported"), destino);
			LoggingDesktopController.printInfo(message);
			LOGGER.info(message);
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
