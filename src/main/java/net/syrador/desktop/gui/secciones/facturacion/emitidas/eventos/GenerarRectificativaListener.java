/*
 * Builds a corrective invoice from the invoice selected in a TablaFacturas and opens it in
 * CrearFacturaWindow for editing. On selection, the listener links a new Factura to the original's
 * id and copies the issuer, the receiver and those optional fields of the original that are set.
 * It then replaces every line with a copy whose quantity and amounts have their sign flipped. The
 * table is refreshed after the window is opened; with nothing selected, the listener only logs and
 * prints an error.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.util.LinkedHashSet;
import java.util.Set;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Permite generar facturas rectificativas obteniendo los datos de la factura sobre la que se quiere rectificar.
 */
public class GenerarRectificativaListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(GenerarRectificativaListener.class);
	
	/**
	 * The table supplies the selected invoice and is refreshed afterwards. It is set once in the
	 * constructor.
	 */
	private TablaFacturas tablaFacturas = null;
	
	public GenerarRectificativaListener(TablaFacturas t){
		this.tablaFacturas = t;
	}
	
	@Override
	public void widgetSelected(SelectionEvent selectionEvent) {
		// A null selection goes to the error branch. Otherwise, the selected invoice is the source
		// of every value copied below.
		if (this.tablaFacturas.getSelectedFactura() != null){
			Factura facturaOriginal = this.tablaFacturas.getSelectedFactura();
			Factura facturaRectificada = new Factura();

			// The new invoice is typed as rectified and points back to the original through its
			// id. Criterio and motivo both start at 1, whatever the original holds.
			facturaRectificada.setTipo(FacturaHelper.TIPO_RECTIFICADA_VALUE);
			facturaRectificada.setIdFacturaOriginal(facturaOriginal.getId());
			facturaRectificada.setCriterioRectificacion(1);
			facturaRectificada.setMotivoRectificacion(1);
			
			facturaRectificada.setEmisor(facturaOriginal.getEmisor());
			facturaRectificada.setReceptor(facturaOriginal.getReceptor());
			// Optional fields are copied only when the original has them, so a null in the
			// original leaves the new Factura's own initial value.
			if (facturaOriginal.getContactoAdicionalReceptor() != null){
				facturaRectificada.setContactoAdicionalReceptor(facturaOriginal.getContactoAdicionalReceptor());
			}
			if (facturaOriginal.getInformacionAdicional() != null){
				facturaRectificada.setInformacionAdicional(facturaOriginal.getInformacionAdicional());
			}
			
			if (facturaOriginal.getNumeroAlbaran() != null){
				facturaRectificada.setNumeroAlbaran(facturaOriginal.getNumeroAlbaran());
			}
			if (facturaOriginal.getVersion() != null){
				facturaRectificada.setVersion(facturaOriginal.getVersion());
			}
			if (facturaOriginal.getFechaFacturacionInicio() != null){
				facturaRectificada.setFechaFacturacionInicio(facturaOriginal.getFechaFacturacionInicio());
			}
			if (facturaOriginal.getFechaFacturacionFin() != null){
				facturaRectificada.setFechaFacturacionFin(facturaOriginal.getFechaFacturacionFin());
			}
			if (facturaOriginal.getFechaOperacion() != null){
				facturaRectificada.setFechaOperacion(facturaOriginal.getFechaOperacion());
			}
			
			
			// TicketBai-specific data, including the rectification data, is carried over from the
			// original when present.
			if (facturaOriginal.getDatoEspecificoTicketBai() != null){
				facturaRectificada.setDatoEspecificoTicketBai(facturaOriginal.getDatoEspecificoTicketBai());
			}
			if (facturaOriginal.getDatoEspecificoRectificativaTicketBai() != null){
				facturaRectificada.setDatoEspecificoRectificativaTicketBai(facturaOriginal.getDatoEspecificoRectificativaTicketBai());
			}
			
			//Al generar la rectificativa, los importes y cantidades se marcan automáticamente en negativo.
			// The negation is done on copies of the original's lines, so the original keeps its own.
			Set<LineaFactura> lineasRectificada = new LinkedHashSet<LineaFactura>();
			// Each original line is merged into a new LineaFactura, and then its cantidad,
			// importeTotal and importeTotalImpuestos are negated. For example, a line with
			// cantidad 3 and importeTotal 120.50 becomes cantidad -3 and importeTotal -120.50.
			// negate() is called on all three values, so every line needs them to be non-null.
			for (LineaFactura lineaOriginal : facturaOriginal.getLineaFacturas()){
				LineaFactura lineaFactura = new LineaFactura().merge(lineaOriginal);
				lineaFactura.setCantidad(lineaFactura.getCantidad().negate());
				lineaFactura.setImporteTotal(lineaFactura.getImporteTotal().negate());
				lineaFactura.setImporteTotalImpuestos(lineaFactura.getImporteTotalImpuestos().negate());
				lineasRectificada.add(lineaFactura);
			}
			
			// The LinkedHashSet keeps the lines in the order in which the original's set iterated
			// them.
			facturaRectificada.setLineaFacturas(lineasRectificada);
			
			// The window receives the table and the prepared Factura. The table is refreshed with
			// argument 0 once open() returns.
			CrearFacturaWindow crearFacturaWindow = new CrearFacturaWindow(this.tablaFacturas,facturaRectificada);
			crearFacturaWindow.open();
			this.tablaFacturas.refrescarContenido(0);
		}
		else{
			// Without a selection, the same message key is written to the log and shown through
			// LoggingDesktopController.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent selectionEvent) {
		// A default selection, such as a double-click or Enter, runs the same action as a normal
		// selection.
		widgetSelected(selectionEvent);
	}

}
