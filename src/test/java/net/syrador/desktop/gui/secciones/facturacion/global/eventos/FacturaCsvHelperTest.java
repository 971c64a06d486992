/*
 * Checks that exporting an invoice to CSV and importing that file back gives an equivalent
 * invoice. It also checks how a cause stored as a description reaches the CSV. The round trip
 * writes getCSV's rows with ExportHelper.exportCSV and then calls ImportarFacturaListener's
 * private CSV import by reflection. The two invoices are compared by number, receptor, normalised
 * line summaries from lineas, and amounts.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Exportar a CSV (ExportarFacturaListener: FacturaCsvHelper.getCSV y ExportHelper.exportCSV) y
 * volver a importar ese fichero (ImportarFacturaListener, opción CSV): una fila por albarán, y la
 * factura importada tiene las mismas líneas, albaranes e importes.
 */
@ExtendWith(FacturasPrueba.class)
class FacturaCsvHelperTest {

	@TempDir
	static File carpeta;

	@Test
	void csvExportadoSeImportaIgual() throws Exception {
		// The invoice is reloaded from the database so that its lines and delivery notes are the
		// stored ones.
		Factura original = FacturaHelper.findById(
				FacturasPrueba.dosTiposDeIva(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2")).getId());

		List<List<String>> filas = FacturaCsvHelper.getCSV(List.of(original));
		// One header row plus one row per delivery note: three rows for this invoice.
		assertEquals(1 + 3, filas.size());
		String fichero = new File(carpeta, "facturas.csv").getPath();
		ExportHelper.exportCSV(fichero, filas);

		// The table only serves to build the listener; state and type 0 do not affect the import.
		TablaFacturas tabla = FacturasPrueba.tabla(0, 0, List.of());
		Method importar = ImportarFacturaListener.class.getDeclaredMethod("importFacturaCsv", String.class);
		importar.setAccessible(true);
		importar.invoke(new ImportarFacturaListener(tabla), fichero);
		tabla.getShell().dispose();

		Factura importada = FacturaHelper.findById(FacturaHelper.getLastId());
		// The imported invoice should take the next id, which holds only if nothing else creates
		// an invoice during the import.
		assertEquals(original.getId() + 1, importada.getId());
		assertEquals(FacturaHelper.getNumeroFactura(original), FacturaHelper.getNumeroFactura(importada));
		assertEquals(original.getReceptorCif(), importada.getReceptorCif());
		assertEquals(lineas(original), lineas(importada));
		// compareTo is used instead of equals, so the same amount at a different scale, such as
		// 190.8 and 190.80, still matches.
		assertEquals(0, original.getBaseImponible().compareTo(importada.getBaseImponible()));
		assertEquals(0, original.getImporteTotal().compareTo(importada.getImporteTotal()));
	}

	/**
	 * Línea con la causa guardada por su descripción y no por su código, con IVA del 21 %: la causa
	 * se saca del principio de la descripción.
	 */
	@Test
	void causaGuardadaPorDescripcion() throws Exception {
		LineaFactura linea = FacturasPrueba.linea("Consultoría", "2", "100", "10", "21", "15");
		// The cause is stored as S1's Spanish description rather than its code, which is the case
		// getCSV must map back.
		linea.setMotivoExento(TipoOperacionComposite.TipoOperacionType.S1.getDescripcionEs());
		Factura factura = FacturasPrueba.factura(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2"), linea);

		List<List<String>> filas = FacturaCsvHelper.getCSV(List.of(factura));
		assertEquals(1 + 1, filas.size());
		// The column is found by its header name, so the check does not depend on column order.
		assertEquals("S1", filas.get(1).get(filas.get(0).indexOf("CAUSA_TIPO_OPERACION")));
	}

	/** Descripción, importe con impuestos y albaranes de cada línea. */
	private static List<String> lineas(Factura factura) {
		// Each line becomes "description total [notes]". The delivery notes and the lines are
		// sorted so collection order does not matter, and stripTrailingZeros makes, for example,
		// 121.00 and 121.0 both print as "121".
		List<String> lineas = new ArrayList<String>();
		for (LineaFactura linea : factura.getLineaFacturas()) {
			List<String> albaranes = new ArrayList<String>();
			for (Albaran albaran : linea.getAlbaranes()) {
				albaranes.add(albaran.getDescripcion());
			}
			albaranes.sort(null);
			lineas.add(linea.getDescripcion() + " " + linea.getImporteTotalImpuestos().stripTrailingZeros().toPlainString() + " " + albaranes);
		}
		lineas.sort(null);
		return lineas;
	}
}
