/*
 * Exports the received invoices of the two test drafts to CSV through the listener's private list
 * builder, then reads the file back to check it. The drafts are received first. The table is
 * loaded with the received invoices of the first draft's issuer and every row is selected, so
 * getSelectedRecibidas hands both to the builder. The file dialog is skipped: the builder is
 * invoked by reflection and ExportHelper writes the result directly. The CSV must then hold a
 * header row and one row per invoice.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Listado de facturas recibidas a CSV (ImprimirListadoFacturaRecibidaListener, lo que hace tras
 * elegir el fichero): con filas seleccionadas en la tabla, una cabecera y una fila por cada una,
 * con número, emisor, receptor, fechas, importe y concepto.
 */
@ExtendWith(FacturasPrueba.class)
class ImprimirListadoFacturaRecibidaListenerTest {

	@TempDir
	static File carpeta;

	@Test
	@SuppressWarnings("unchecked")
	void exportaLasSeleccionadas() throws Exception {
		// The first draft has the 63.77 total and the second the 190.80 total. Each must be
		// accepted by recibir before the table is built.
		List<Factura> borradores = FacturasPrueba.dosBorradores();
		for (Factura borrador : borradores) {
			assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		}
		// Only invoices of this issuer are kept, so any other received invoice cannot change the
		// expected count of three rows.
		List<FacturaRecibida> recibidas = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> borradores.get(0).getEmisorCif().equals(r.getEmisorCif())).collect(Collectors.toList());
		TablaFacturasRecibidas tabla = new TablaFacturasRecibidas(new Shell(Display.getDefault()), SWT.NONE);
		tabla.setData(recibidas);
		// Selecting every row of the inner Table is what makes getSelectedRecibidas return both
		// invoices.
		FacturasPrueba.controles(tabla, Table.class).get(0).selectAll();

		ImprimirListadoFacturaRecibidaListener listener = new ImprimirListadoFacturaRecibidaListener(tabla);
		// The builder is private, so it is reached by reflection. Its name and its single List
		// parameter must match the listener, or getDeclaredMethod throws NoSuchMethodException.
		Method generar = ImprimirListadoFacturaRecibidaListener.class.getDeclaredMethod("generarListaFacturasRecibidas", List.class);
		generar.setAccessible(true);
		String fichero = new File(carpeta, "recibidas.csv").getPath();
		ExportHelper.exportCSV(fichero, (List<List<String>>) generar.invoke(listener, tabla.getSelectedRecibidas()));
		// The shell is disposed once the selection has been read, so the window does not outlive
		// the test.
		tabla.getShell().dispose();

		List<List<String>> filas = ExportHelper.importCSV(fichero);
		// Three rows: the header plus the two selected invoices.
		assertEquals(3, filas.size());
		// Header column 0 is the number and column 8 the concept. Both come from the language
		// bundle, so the check holds in any locale.
		assertEquals(List.of(LanguageResource.getLanguage().getString("facturas_recibidas.listado.numero"),
				LanguageResource.getLanguage().getString("facturas.listado.concepto")), List.of(filas.get(0).get(0), filas.get(0).get(8)));
		Factura borrador = borradores.get(1);
		// The reception date exists only on the received record, so the record with the second
		// draft's series and number is looked up.
		FacturaRecibida recibida = recibidas.stream().filter(r -> borrador.getSerieNumero().equals(r.getSerieNumero())).findFirst().get();
		// The row is found by its first column, the number as FacturaHelper formats it, because
		// the row order is not checked.
		List<String> fila = filas.stream().filter(f -> f.get(0).equals(FacturaHelper.getNumeroFactura(borrador))).findFirst().get();
		// Columns 1 to 8 hold, in order: issuer name and tax id, receiver name and tax id, issue
		// and reception dates in the short format, the total 190.80 in the short decimal format,
		// and the additional information as concept.
		assertEquals(List.of(borrador.getEmisorRazonSocial(), borrador.getEmisorCif(), borrador.getReceptorRazonSocial(),
				borrador.getReceptorCif(), LanguageResource.getShortFormater().format(borrador.getFechaEmision()),
				LanguageResource.getShortFormater().format(recibida.getFechaRecepcion()),
				ValidatorHelper.DECIMAL_FORMAT_SHORT.format(new BigDecimal("190.80")), borrador.getInformacionAdicional()), fila.subList(1, 9));
	}
}
