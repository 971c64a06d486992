/*
 * Exports the received-invoice VAT book to a CSV file chosen by the user. A click takes all
 * received invoices from the table, asks for a target file and passes the rows built by
 * generalLibroIVA to ExportHelper.exportCSV. Rows follow the issued-invoice layout with an extra
 * leading column holding the invoice's id. Each invoice gives one row per group of its lines,
 * between a localized header and a totals row.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.LineaFacturaRecibidaHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Listener para generar el libro IVA de facturas recibidas.
 */

public class GenerarLibroIVAFacturasRecibidasListener implements
		SelectionListener {

	/**
	 * Supplies both the invoices and the shell that parents the save dialog; its list is read
	 * again on every click.
	 */
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;

	public GenerarLibroIVAFacturasRecibidasListener(
			TablaFacturasRecibidas tabla) {
		this.tablaFacturasRecibidas = tabla;
	}

	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	public void widgetSelected(SelectionEvent arg0) {
		// An empty table exports nothing and shows no dialog.
		if (this.tablaFacturasRecibidas.getAll().size() != 0) {
			String fileName = FileDialogs.saveDialog(tablaFacturasRecibidas
					.getShell(), "csv");

			// Nothing is written when the dialog returns null.
			if (fileName != null) {
				ExportHelper.exportCSV(fileName, generalLibroIVA(tablaFacturasRecibidas
						.getAll()));
			}
		}
	}

	/**
	 * Genera una lista con las líneas de la información a exportar.
	 * 
	 * @param lFacturasRecibidas
	 * @return filas del libro, con cabecera y fila de totales
	 */
	private List<List<String>> generalLibroIVA(List<FacturaRecibida> lFacturasRecibidas) {
		List<List<String>> array = new ArrayList<List<String>>();
		List<String> fila = new ArrayList<String>();
		// Header row: eleven localized titles whose order matches the data and totals rows built
		// below.
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.numero_recepcion"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.numero_factura"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.fecha_emision"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.emisor_cif"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.emisor_razon"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.base_imponible"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.iva_porcentaje"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.iva_importe"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.rec_equiv_porcentaje"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva_recibidas.libro.rec_equiv_importe"));
        fila.add(LanguageResource.getLanguage().getString(
                "libro_iva_recibidas.libro.importe_total"));
		array.add(fila);

		// Running sums across all groups of all invoices, used only in the totals row.
		BigDecimal totalBaseImponible = BigDecimal.ZERO;
		BigDecimal ivaTotal = BigDecimal.ZERO;
		BigDecimal recEquivTotal = BigDecimal.ZERO;

		for (FacturaRecibida fr : lFacturasRecibidas) {

			Set<LineaFacturaRecibida> lineas = fr.getLineasFacturaRecibida();
			// Each group of lines becomes one output row, so an invoice split into two groups
			// appears twice, with its id, number and emitter data repeated.
			Map<String, Set<LineaFacturaRecibida>> lineasAgrupadas = LineaFacturaRecibidaHelper
					.agruparLineasPorIVAyRecEqui(lineas);

			for (String keyGrupo : lineasAgrupadas.keySet()) {
				Set<LineaFacturaRecibida> lineaIVAGrupo = lineasAgrupadas.get(keyGrupo);

				/* Porcentaje del IVA */
				BigDecimal ivaP = ((LineaFacturaRecibida) lineaIVAGrupo.iterator()
						.next()).getImpuesto().getPorcentaje();

				/* Porcentaje del Recargo Equivalencia */
				BigDecimal reP = ((LineaFacturaRecibida) lineaIVAGrupo.iterator()
						.next()).getRecargoEquivalenciaPercent();

				/* Base imponible */
				BigDecimal baseImponible = LineaFacturaRecibidaHelper
						.calcularBaseImponible(lineaIVAGrupo);
				totalBaseImponible = totalBaseImponible.add(baseImponible);

				/* Importe Impuesto */
				
				BigDecimal ivaLinea = LineaFacturaRecibidaHelper
						.calcularImpuestosIVA(lineaIVAGrupo);
				ivaTotal = ivaTotal.add(ivaLinea);

				/* Importe Recargo Equivalencia */
				BigDecimal recEquiLinea = LineaFacturaRecibidaHelper
						.calcularRecargoEquivalencia(lineaIVAGrupo);
				recEquivTotal = recEquivTotal.add(recEquiLinea);

				/* Creamos la fila */
				fila = new ArrayList<String>();

				// The entity id, turned into text by string concatenation, fills the
				// reception-number column.
				fila.add(""+fr.getId());

				fila.add(FacturaRecibidaHelper.getNumeroFactura(fr));

				SimpleDateFormat format = LanguageResource.getShortFormater();
				// Formatted with the application's short date pattern from LanguageResource.
				fila.add(format.format(fr.getFechaEmision()));

				fila.add(fr.getEmisorCif());

				fila.add(FacturaRecibidaHelper.getEmisorDescripcion(fr));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT
						.format(baseImponible));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ivaP));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ivaLinea));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(reP));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT
						.format(recEquiLinea));
				
				// The whole invoice total is repeated on every group row of the invoice, so adding
				// this column up would count a two-group invoice twice; the totals row leaves it
				// blank.
				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(fr.getImporteTotalMasGastos()));

				array.add(fila);
			}
		}

		/* Fila de los totales */

		fila = new ArrayList<String>();
		// The totals row reuses the issued-invoice book's label key. Its five leading cells (the
		// label plus four blanks) cover the id, number, date, tax id and name columns, so the sums
		// align under base, VAT and surcharge.
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.totales"));
		fila.add("");
		fila.add("");
		fila.add("");
		fila.add("");
		fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(totalBaseImponible));
		fila.add("");
		fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ivaTotal));
		fila.add("");
		fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(recEquivTotal));
		fila.add("");

		array.add(fila);

		return array;
	}

}
