/*
 * Previews the received invoice selected in the table, choosing the route from the invoice's
 * origin: a stored PDF; a Syrador file the user can view as HTML or as a generated PDF; or a newly
 * attached file of any type. Every route writes a file under ResourceHelper.TMP_PATH and hands it
 * to openFile. The file names are fixed, so each preview overwrites the previous one of the same
 * kind.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.io.File;

import net.syrador.desktop.gui.application.ExportSyrador2HTML;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.ModoPrevisualizacionWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.PDFHelper;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

/**
 * Previews the selected received invoice. How it is shown depends on getOrigen: 1 copies the
 * stored PDF, 2 renders the Syrador file as HTML or PDF, 0 copies the attached file.
 */
public class PrevisualizarFacturaRecibidaListener implements SelectionListener {

	/**
	 * The composite handed to PDFHelper.openPDF for every preview.
	 */
	private Composite parent;
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	/**
	 * Fixed targets for the Syrador route: the HTML export and the generated PDF always land at
	 * these two paths.
	 */
	private static final String HTML_TMP_PATH = 
			ResourceHelper.TMP_PATH + File.separatorChar + "syrador-temp.html";
	private static final String PDF_TMP_PATH =
			ResourceHelper.TMP_PATH + File.separatorChar + "syrador-temp.pdf";
	
	public PrevisualizarFacturaRecibidaListener(Composite parent, TablaFacturasRecibidas t) {
		this.parent=parent;
		this.tablaFacturasRecibidas = t;
	}
	
	
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
	  this.widgetSelected(arg0);		
	}

	@Override
	public void widgetSelected(SelectionEvent arg0) {
		if (this.tablaFacturasRecibidas != null) {
			FacturaRecibida factura = this.tablaFacturasRecibidas.getSelectedRecibida();
			// An origin that matches none of the three constants leads to no action.
			if (factura.getOrigen() == FacturaRecibidaHelper.ORIGEN_PDF) {
				String rutaPDF = factura.getRutaPDF();
				// The stored PDF is copied rather than opened in place, so the viewer works on a
				// temporary copy.
				String rutaTempPDF = ResourceHelper.TMP_PATH + File.separatorChar + "factura-recibida-temp.pdf";
				ExportHelper.copyFile(rutaPDF, rutaTempPDF);
		        this.openFile(rutaTempPDF);
			}
			else if (factura.getOrigen() == FacturaRecibidaHelper.ORIGEN_XML) {
				ModoPrevisualizacionWindow prevModeWindow = new ModoPrevisualizacionWindow(this.tablaFacturasRecibidas.getShell());
		        // A null mode skips the whole preview.
		        ModoPrevisualizacionWindow.ModoPrevisualizacion mode = prevModeWindow.open();
		        if (mode != null) {
		        	switch (mode) {
		        	case HTML:
		        		// Only the exact strings "3.0", "3.1", "3.2" and "3.2.2" match. For any
		        		// other version nothing is exported and HTML_TMP_PATH is not opened.
		        		if ("3.0".equals(factura.getVersion())) {
		        			ExportSyrador2HTML.exportSyrador30(factura.getRutaSyrador(), HTML_TMP_PATH);
		        		} else if ("3.1".equals(factura.getVersion())) {
		        			ExportSyrador2HTML.exportSyrador31(factura.getRutaSyrador(), HTML_TMP_PATH);
		        		} else if ("3.2".equals(factura.getVersion())) {
		        			ExportSyrador2HTML.exportSyrador32(factura.getRutaSyrador(), HTML_TMP_PATH);
		        		} else if("3.2.2".equals(factura.getVersion())){
		        			ExportSyrador2HTML.exportSyrador322(factura.getRutaSyrador(), HTML_TMP_PATH);
		        		} else {
		        			// This break leaves the switch, not just the if, which is what skips
		        			// openFile below.
		        			break;
		        		}
		        		this.openFile(HTML_TMP_PATH);
		        	break;
		        	
		        	case PDF:
		        		// The PDF is generated from the invoice object itself, so this branch has
		        		// no version check.
		        		FacturaPDFHelper.generarPDFFactura(factura, PDF_TMP_PATH);
		        		this.openFile(PDF_TMP_PATH);
		        	break;
		        	}
		        }
			} else if (factura.getOrigen() == FacturaRecibidaHelper.ORIGEN_NUEVA) {
				// A null or empty path shows an information dialog instead of a preview.
				if (factura.getRutaNuevaRecibida() != null && !"".equals(factura.getRutaNuevaRecibida())) {
					String rutaNueva = factura.getRutaNuevaRecibida();
					// The temp name keeps the source's extension so the opened file keeps its
					// type. For example, "/home/docs/fact.jpg" becomes factura-recibida-temp.jpg
					// under TMP_PATH, while a path with no dot gives a name with no extension.
					String rutaTempNueva = ResourceHelper.TMP_PATH + File.separatorChar + "factura-recibida-temp" + (rutaNueva.lastIndexOf(".") >= 0 ? rutaNueva.substring(rutaNueva.lastIndexOf("."), rutaNueva.length()) : "");
					ExportHelper.copyFile(rutaNueva, rutaTempNueva);
					this.openFile(rutaTempNueva);
				} else {
					InfoDialog id = new InfoDialog(this.tablaFacturasRecibidas.getShell());
					id.open(LanguageResource.getLanguage().getString("info.factura_recibida.previsualizar.adjunto.vacio"));				
				}
			}
		}		
	}
	
	/**
	 * Skips null or empty names, turns the rest into an absolute path and passes it to
	 * PDFHelper.openPDF whatever the extension, so HTML and other copied files go through the same
	 * call.
	 */
	private void openFile(String file) {
		if(!(file==null || "".equals(file))) {
			String absolutePath = new File(file).getAbsolutePath();
			PDFHelper.openPDF(absolutePath, this.parent);
		}
	}
	

}
