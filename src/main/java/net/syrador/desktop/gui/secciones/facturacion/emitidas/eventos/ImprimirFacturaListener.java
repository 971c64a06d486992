/*
 * Prints the selected invoices one by one. An invoice whose stored PDF is missing gets a temporary
 * PDF rendered from its Syrador file, and invoices with neither file are skipped. imprimir uses
 * the desktop PRINT action when it is available and falls back to opening the PDF.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.PDFHelper;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Sends the PDF of each selected invoice to the system print action. Where the desktop offers no
 * print action the PDF is opened in the viewer instead, to be printed from there.
 */
public class ImprimirFacturaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ImprimirFacturaListener.class);

	private TablaFacturas tablaFacturas = null;

	public ImprimirFacturaListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// An empty selection only reports an error; nothing is printed.
		if (this.tablaFacturas.getSelectedFacturas().isEmpty()) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			return;
		}

		for (Factura factura : this.tablaFacturas.getSelectedFacturas()) {
			String rutaPDF = factura.getRutaPDF();
			// Invoices imported from other software keep no PDF; it is rendered from their XML.
			if (rutaPDF == null || !new File(rutaPDF).exists()) {
				// With no PDF and no Syrador file there is nothing to print. The invoice is logged
				// and skipped, and the rest still print.
				if (factura.getRutaSyrador() == null) {
					LOGGER.error("La factura " + factura.getId() + " no tiene fichero que imprimir");
					continue;
				}
				// The id keeps each invoice in its own temporary file. For example, id 42 gives
				// factura-imprimir-42.pdf under TMP_PATH.
				rutaPDF = ResourceHelper.TMP_PATH + File.separatorChar + "factura-imprimir-" + factura.getId() + ".pdf";
				FacturaPDFHelper.generarPDFFactura(factura, rutaPDF);
			}
			imprimir(new File(rutaPDF).getAbsolutePath());
		}
	}

	private void imprimir(String rutaPDF) {
		try {
			// Printing is attempted only when both the desktop and its PRINT action are supported.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.PRINT)) {
				Desktop.getDesktop().print(new File(rutaPDF));
				return;
			}
		} catch (IOException e) {
			// An IOException from print is logged and then falls through to opening the PDF, just
			// like the unsupported case.
			LOGGER.error("No se ha podido imprimir " + rutaPDF + ": " + e.getMessage());
		}
		PDFHelper.openPDF(rutaPDF, this.tablaFacturas);
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
