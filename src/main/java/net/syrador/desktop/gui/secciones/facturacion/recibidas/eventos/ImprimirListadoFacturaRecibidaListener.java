/*
 * Exports received invoices as CSV to a path chosen in a save dialog: a header row of localized
 * column titles, then one row per invoice, written by ExportHelper. The selection decides what is
 * exported: the selected invoices if there are any, otherwise every invoice in the table.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ImprimirListadoFacturaRecibidaListener implements SelectionListener {

	/**
	 * Created once when the class loads, from the short date formatter LanguageResource returns at
	 * that moment, and shared by every listener instance.
	 */
	private static final DateFormat DATE_FORMAT = LanguageResource.getShortFormater();
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	
	public ImprimirListadoFacturaRecibidaListener(TablaFacturasRecibidas t) {
		this.tablaFacturasRecibidas = t;
	}
	
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	@Override
	public void widgetSelected(SelectionEvent arg0) {
		// With an empty table nothing happens, not even the save dialog.
		if (this.tablaFacturasRecibidas.getAll().size() > 0) {
			String fileName = FileDialogs.saveDialog(this.tablaFacturasRecibidas.getShell(), "csv");
			if (fileName != null) {
				// getSelectedRecibida serves only to test whether anything is selected. The export
				// then uses the full getSelectedRecibidas list, so three selected rows give a
				// header plus three data rows.
				if (this.tablaFacturasRecibidas.getSelectedRecibida() != null) {
					ExportHelper.exportCSV(fileName, this.generarListaFacturasRecibidas(this.tablaFacturasRecibidas.getSelectedRecibidas()));
				} else {
					ExportHelper.exportCSV(fileName, this.generarListaFacturasRecibidas(this.tablaFacturasRecibidas.getAll()));
				}
			}	
		}
	}

	/**
	 * Builds the rows in memory, with the header first, so the result has one more entry than
	 * recibidas. An empty list gives just the header.
	 */
	private List<List<String>> generarListaFacturasRecibidas(List<FacturaRecibida> recibidas) {
		List<List<String>> csvLineList = new ArrayList<List<String>>();		
		List<String> csvCabeceraList = new ArrayList<String>();
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.numero"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.emisor.rs"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.emisor.cif"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.receptor.rs"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.receptor.cif"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.fecha_emision"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.fecha_recepcion"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas_recibidas.listado.importe"));
		csvCabeceraList.add(LanguageResource.getLanguage().getString("facturas.listado.concepto"));
		csvLineList.add(csvCabeceraList);
		// Each row adds nine values in the same order as the nine header titles, so columns line
		// up by position; changing one list means changing the other.
		for (FacturaRecibida factura : recibidas) {
			List<String> csvItemList = new ArrayList<String>();
			csvItemList.add(FacturaRecibidaHelper.getNumeroFactura(factura));
			csvItemList.add(FacturaRecibidaHelper.getEmisorDescripcion(factura));
			csvItemList.add(factura.getEmisorCif());
			csvItemList.add(FacturaRecibidaHelper.getReceptorDescripcion(factura));
			csvItemList.add(factura.getReceptorCif());
			// Dates use DATE_FORMAT and the amount uses ValidatorHelper.DECIMAL_FORMAT_SHORT, so
			// the CSV carries whatever formatting those shared formatters apply.
			csvItemList.add(DATE_FORMAT.format(factura.getFechaEmision()));
			csvItemList.add(DATE_FORMAT.format(factura.getFechaRecepcion()));			
			csvItemList.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(factura.getImporteTotalMasGastos()));	
			// The concepto column is filled from getInformacionAdicional.
			csvItemList.add(factura.getInformacionAdicional());
			csvLineList.add(csvItemList);
		}
		return csvLineList;
	}
	
}
