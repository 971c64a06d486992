/*
 * Previews the invoice selected in the table by copying the file at its stored PDF path to a fixed
 * temporary path and opening that copy inside the parent composite. With no selection, the error
 * is only logged and printed to the desktop log, and no dialog is shown.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.PDFHelper;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

public class PrevisualizarFacturaListener implements SelectionListener {
    private static final Logger LOGGER = LogManager.getLogger(PrevisualizarFacturaListener.class);

    /**
     * This is a relative path, resolved against the working directory, and every preview targets
     * this same file name.
     */
    private static final String PDFTEMPPATH = "resources/temp/factura-temp.pdf";

    private Composite parent;
    private TablaFacturas tablaFacturas = null;

    public PrevisualizarFacturaListener(Composite parent, TablaFacturas t) {
        this.tablaFacturas = t;
        this.parent = parent;
    }

    @Override
    public void widgetSelected(SelectionEvent event) {
        // The table is asked for its selection twice, once here for the check and again in the
        // next line.
        if (this.tablaFacturas.getSelectedFactura() != null) {
            Factura o = this.tablaFacturas.getSelectedFactura();
            // The copy is made first so that the viewer reads the temporary file rather than the
            // invoice's stored PDF.
            ExportHelper.copyFile(o.getRutaPDF(), PDFTEMPPATH);
            PDFHelper.openPDF(PDFTEMPPATH, this.parent);
        } else {
            LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
            LoggingDesktopController
                    .printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
        }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

}
