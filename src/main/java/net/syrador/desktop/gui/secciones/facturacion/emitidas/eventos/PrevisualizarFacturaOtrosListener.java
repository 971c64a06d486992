/*
 * Lets the user preview the selected invoice either as HTML exported from its stored invoice file
 * or as a PDF generated from the invoice data. The mode is asked in ModoPrevisualizacionWindow.
 * HTML export picks an exporter from the invoice's version string, and PDF generation goes through
 * FacturaPDFHelper. Both outputs are written to fixed file names under ResourceHelper.TMP_PATH,
 * which openFile makes absolute and hands to PDFHelper.openPDF inside the parent composite.
 * Without a selected invoice, only an error is logged and printed.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.File;

import net.syrador.desktop.gui.application.ExportSyrador2HTML;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.ModoPrevisualizacionWindow;
import net.syrador.desktop.gui.utils.PDFHelper;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

public class PrevisualizarFacturaOtrosListener implements SelectionListener {
    private static final Logger LOGGER = LogManager.getLogger(PrevisualizarFacturaOtrosListener.class);

    /**
     * The names are fixed, so each preview writes to and opens the same temporary files.
     */
    private static final String HTML_TMP_PATH = ResourceHelper.TMP_PATH + File.separatorChar
            + "syrador-temp.html";
    private static final String PDF_TMP_PATH = ResourceHelper.TMP_PATH + File.separatorChar
            + "syrador-temp.pdf";

    private Composite parent;
    private TablaFacturas tablaFacturas = null;

    public PrevisualizarFacturaOtrosListener(Composite parent, TablaFacturas t) {
        this.tablaFacturas = t;
        this.parent = parent;
    }

    @Override
    public void widgetSelected(SelectionEvent event) {
        if (this.tablaFacturas.getSelectedFactura() != null) {
            Factura factura = this.tablaFacturas.getSelectedFactura();
            ModoPrevisualizacionWindow prevModeWindow = new ModoPrevisualizacionWindow(
                    this.tablaFacturas.getShell());
            // The returned mode decides the branch below, and a null result leads to no action at
            // all.
            ModoPrevisualizacionWindow.ModoPrevisualizacion mode = prevModeWindow.open();

            // The check is needed because a switch on a null enum value throws a
            // NullPointerException in Java.
            if (mode != null) {
                switch (mode) {
                case HTML:
                    // Versions are compared as exact strings. For any other version nothing is
                    // exported and the HTML path is not opened.
                    if ("3.0".equals(factura.getVersion())) {
                        // Each version gets its own exporter; for example, "3.2.2" fails the "3.2"
                        // test and reaches only the fourth branch.
                        ExportSyrador2HTML.exportSyrador30(factura.getRutaSyrador(), HTML_TMP_PATH);
                    } else if ("3.1".equals(factura.getVersion())) {
                        ExportSyrador2HTML.exportSyrador31(factura.getRutaSyrador(), HTML_TMP_PATH);
                    } else if ("3.2".equals(factura.getVersion())) {
                        ExportSyrador2HTML.exportSyrador32(factura.getRutaSyrador(), HTML_TMP_PATH);
                    } else if ("3.2.2".equals(factura.getVersion())) {
                        ExportSyrador2HTML.exportSyrador322(factura.getRutaSyrador(), HTML_TMP_PATH);
                    } else {
                        break;
                    }
                    openFile(HTML_TMP_PATH);
                    break;

                case PDF:
                    // The PDF path does not depend on the invoice version, unlike the HTML path.
                    FacturaPDFHelper.generarPDFFactura(factura, PDF_TMP_PATH);
                    openFile(PDF_TMP_PATH);
                    break;

                default:
                    break;
                }
            }

        } else {
            LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
            LoggingDesktopController
                    .printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
        }
    }

    /**
     * Skips null or empty paths, then resolves the path against the working directory so the
     * viewer gets an absolute location; the HTML file is also opened through PDFHelper.openPDF.
     */
    private void openFile(String file) {
        if (file != null && !"".equals(file)) {
            String absolutePath = new File(file).getAbsolutePath();
            PDFHelper.openPDF(absolutePath, this.parent);
        }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

}
