/*
 * Exports the issued-invoice VAT book to a CSV file chosen by the user. A click reads every
 * invoice from the table, asks for a target file, builds rows with generalLibroIVA and hands them
 * to ExportHelper.exportCSV. Each invoice contributes one row per group of its lines. The rows sit
 * between a localized header row and a final totals row whose base, VAT and surcharge columns sum
 * all groups.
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
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Listener para generar el libro de IVA de facturas emitidas.
 */
public class GenerarLibroIVAFacturasEmitidasListener implements
		SelectionListener {

	/**
	 * Source of the invoices and of the parent shell for the save dialog; it is read again on
	 * every click, so the export reflects the table's current contents.
	 */
	private TablaFacturas tablaFacturas = null;
	
	public GenerarLibroIVAFacturasEmitidasListener(TablaFacturas tabla) {
		this.tablaFacturas = tabla;
	}

	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	public void widgetSelected(SelectionEvent arg0) {
		// With an empty table nothing happens: no dialog and no file.
		if (this.tablaFacturas.getAll().size() != 0) {

			String fileName = FileDialogs.saveDialog(tablaFacturas.getShell(),
					"csv");

			// Nothing is written when the dialog returns null.
			if (fileName != null) {
				ExportHelper.exportCSV(fileName, generalLibroIVA(tablaFacturas
						.getAll()));
			}

		}
	}

	/**
	 * Genera una lista con las filas a generar por cada factura de la lista
	 * 
	 * @param lFacturas
	 * @return filas del libro, con cabecera y fila de totales
	 */
	private List<List<String>> generalLibroIVA(List<Factura> lFacturas) {
		List<List<String>> array = new ArrayList<List<String>>();
		List<String> fila = new ArrayList<String>();
		// Header row: ten localized column titles, in the same order that the data rows below fill
		// them.
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.numero_factura"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.fecha_emision"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.receptor_cif"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.receptor_razon_social"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.base_imponible"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.iva_porcentaje"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.iva_importe"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.rec_equiv_porcentaje"));
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.rec_equiv_importe"));
        fila.add(LanguageResource.getLanguage().getString(
                "libro_iva.libro.importe_total"));
		array.add(fila);

		// Running sums over every group of every invoice, printed only in the totals row; the
		// invoice total column has no running sum.
		BigDecimal totalBaseImponible = BigDecimal.ZERO;
		BigDecimal ivaTotal = BigDecimal.ZERO;
		BigDecimal recEquivTotal = BigDecimal.ZERO;

		for (Factura f : lFacturas) {

			Set<LineaFactura> lineas = f.getLineaFacturas();

			// Each map entry becomes one output row, so an invoice whose lines fall into two
			// groups appears on two rows with its number, date and receiver repeated.
			Map<String, Set<LineaFactura>> lineasAgrupadas = LineaFacturaHelper
					.agruparLineasPorIVAyRecEqui(lineas);

			for (String keyGrupo : lineasAgrupadas.keySet()) {

				// Both percentages are read from the group's first line, so the group must not be
				// empty, or next() throws NoSuchElementException.
				Set<LineaFactura> lineaIVAGrupo = lineasAgrupadas.get(keyGrupo);

				/* Porcentaje de IVA */
				BigDecimal ivaP = ((LineaFactura) lineaIVAGrupo.iterator()
						.next()).getImpuesto().getPorcentaje();

				/* Porcentaje de Rec. Equivalencia */
				BigDecimal reP = ((LineaFactura) lineaIVAGrupo.iterator()
						.next()).getRecargoEquivalenciaPercent();

				/* Base Imponible */
				BigDecimal baseImponible = LineaFacturaHelper
						.calcularBaseImponible(lineaIVAGrupo);
				totalBaseImponible = totalBaseImponible.add(baseImponible);

				/* Importe IVA */
				BigDecimal ivaLinea = LineaFacturaHelper
						.calcularImpuestosIVA(lineaIVAGrupo);
				ivaTotal = ivaTotal.add(ivaLinea);

				/* Importe Recargo Equivalencia */
				BigDecimal recEquiLinea = LineaFacturaHelper
						.calcularRecargoEquivalencia(lineaIVAGrupo);
				recEquivTotal = recEquivTotal.add(recEquiLinea);

				/* Creamos la fila */
				fila = new ArrayList<String>();

				fila.add(FacturaHelper.getNumeroFactura(f));

				SimpleDateFormat format = LanguageResource.getShortFormater();
				fila.add(format.format(f.getFechaEmision()));

				fila.add(f.getReceptorCif());

				fila.add(FacturaHelper.getRecepctorRazonSocialPersonaFisica(f));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT
						.format(baseImponible));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ivaP));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ivaLinea));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(reP));

				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT
						.format(recEquiLinea));
				// The invoice's whole total is repeated on each of its group rows, so it is not a
				// per-group amount and adding this column up would count a two-group invoice
				// twice.
				fila.add(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(f.getImporteTotalMasGastos()));
				

				array.add(fila);
			}
		}

		/* Fila de los totales */

		fila = new ArrayList<String>();
		// Totals row: the label goes in the first column, with blanks under the text, percentage
		// and invoice total columns so the sums line up under base, VAT and surcharge.
		fila.add(LanguageResource.getLanguage().getString(
				"libro_iva.libro.totales"));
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
