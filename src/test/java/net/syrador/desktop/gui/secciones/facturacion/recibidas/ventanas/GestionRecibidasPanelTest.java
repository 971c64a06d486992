/*
 * Tests the received-invoices table and panel using invoices that FacturasPrueba.recibir turns
 * into received ones. One test opens the panel through the menu bar that MenuPrincipal builds. It
 * picks rows by the issuer CIF in column 3 and sorts them by the amount header twice. It then
 * checks that the selected row drives the Modificar button and getSelectedRecibida. The other
 * tests build TablaFacturasRecibidas directly on a new Shell, click a header, and check what the
 * table shows.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.MenuPrincipal;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Facturas recibidas (Facturación › Facturas recibidas › Facturas, FacturasRecibidasItemListener):
 * el panel muestra en TablaFacturasRecibidas cada factura recibida con su número, emisor, versión
 * e importe; al pulsar la cabecera del importe se ordena (ascendente y, otra vez, descendente), y
 * la fila que se selecciona es la factura que usan los botones, que se habilitan con ella.
 */
@ExtendWith(FacturasPrueba.class)
class GestionRecibidasPanelTest {

	@Test
	void listaOrdenaYSelecciona() throws Exception {
		// The first draft must total 63,77 and the second 190,80, because the sort and selection
		// checks below rely on this order.
		List<Factura> borradores = FacturasPrueba.dosBorradores();
		for (Factura borrador : borradores) {
			assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		}
		Shell shell = new Shell(Display.getDefault());
		shell.setLayout(new GridLayout());
		new MenuPrincipal(shell);
		MenuItem recibidas = null;
		// Menu item texts carry a leading "&" mnemonic, so the localized key is prefixed to match
		// them.
		String texto = "&" + LanguageResource.getLanguage().getString("submenu.facturacion.recibidas");
		// Only the submenu of the first top-level menu is searched; if nothing matches, recibidas
		// stays null and the notify call throws a NullPointerException.
		for (MenuItem item : shell.getMenuBar().getItems()[0].getMenu().getItems()) {
			if (texto.equals(item.getText())) {
				recibidas = item.getMenu().getItems()[0];
			}
		}
		// Setting the selection from code fires no event, so every Selection event in this test is
		// sent by hand.
		recibidas.notifyListeners(SWT.Selection, new Event());

		GestionRecibidasPanel panel = FacturasPrueba.controles(shell, GestionRecibidasPanel.class).get(0);
		TablaFacturasRecibidas tabla = FacturasPrueba.controles(panel, TablaFacturasRecibidas.class).get(0);
		Table table = FacturasPrueba.controles(tabla, Table.class).get(0);
		String emisor = borradores.get(0).getEmisorCif();
		// The expected amounts go through the same preview format, so they match the cells
		// whatever the separators are.
		String dos = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(new BigDecimal("63.77"));
		String uno = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(new BigDecimal("190.80"));
		// Columns 2, 4, 7 and 10 give the number, issuer name, version and amount. Both drafts
		// share one issuer, so exactly two rows are expected.
		List<String> filas = filas(table, emisor, 2, 4, 7, 10);
		assertEquals(2, filas.size());
		assertTrue(filas.contains(FacturaHelper.getNumeroFactura(borradores.get(1)) + "|"
				+ borradores.get(1).getEmisorRazonSocial() + "|3.2.2|" + uno));

		// The first header click sorts ascending (63,77 before 190,80), and the second click
		// reverses the order.
		table.getColumn(10).notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of(dos, uno), filas(table, emisor, 10));
		table.getColumn(10).notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of(uno, dos), filas(table, emisor, 10));

		// sin selección, Modificar no está activo; con la fila de 63,77 sí, y es la factura de los botones
		Button modificar = boton(panel, "general.boton.modificar");
		// The manual event lets the panel see the empty selection and disable the buttons.
		table.deselectAll();
		table.notifyListeners(SWT.Selection, new Event());
		assertFalse(modificar.isEnabled());
		// This selects the row of this issuer showing 63,77; if several rows matched, the last one
		// would stay selected.
		for (int i = 0; i < table.getItemCount(); i++) {
			if (emisor.equals(table.getItem(i).getText(3)) && dos.equals(table.getItem(i).getText(10))) {
				table.setSelection(i);
			}
		}
		table.notifyListeners(SWT.Selection, new Event());
		assertTrue(modificar.isEnabled());
		// The selected row must resolve to borradores.get(0), the 63,77 invoice.
		assertEquals(borradores.get(0).getSerieNumero(), tabla.getSelectedRecibida().getSerieNumero());
		shell.dispose();
	}

	@Test
	void ordenaPorConceptoSinInformacionAdicional() throws Exception {
		Factura sinInformacion = FacturasPrueba.factura(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2"),
				FacturasPrueba.linea("Consultoría", "2", "100", "10", "21", "15"));
		sinInformacion.setInformacionAdicional(null);
		assertTrue(FacturasPrueba.recibir(FacturasPrueba.guardar(sinInformacion).getRutaSyrador()));
		assertTrue(FacturasPrueba.recibir(FacturasPrueba.borrador("3.2.2").getRutaSyrador()));

		// al pulsar la cabecera del concepto, la recibida sin información adicional va primero
		TablaFacturasRecibidas tabla = new TablaFacturasRecibidas(new Shell(Display.getDefault()), SWT.NONE);
		Table table = FacturasPrueba.controles(tabla, Table.class).get(0);
		// Column 12 shows the concept. The row count is compared with all received invoices, so a
		// null concept must not drop a row, and its blank cell sorts first.
		table.getColumn(12).notifyListeners(SWT.Selection, new Event());
		assertEquals(FacturaRecibidaHelper.getAllEstado().size(), table.getItemCount());
		assertEquals("", table.getItem(0).getText(12));
		tabla.getShell().dispose();
	}

	/** Con la tabla ordenada por una columna, setData (el resultado de una búsqueda) muestra solo esa lista. */
	@Test
	void ordenadaMuestraLaListaDada() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		assertTrue(FacturasPrueba.recibir(FacturasPrueba.borrador("3.2.2").getRutaSyrador()));
		List<FacturaRecibida> encontradas = new ArrayList<FacturaRecibida>();
		for (FacturaRecibida recibida : FacturaRecibidaHelper.getAllEstado()) {
			if (borrador.getSerieNumero().equals(recibida.getSerieNumero()) && borrador.getEmisorCif().equals(recibida.getEmisorCif())) {
				encontradas.add(recibida);
			}
		}
		assertEquals(1, encontradas.size());

		TablaFacturasRecibidas tabla = new TablaFacturasRecibidas(new Shell(Display.getDefault()), SWT.NONE);
		Table table = FacturasPrueba.controles(tabla, Table.class).get(0);
		// The table is sorted before setData; a single row afterwards shows that only the given
		// list is displayed.
		table.getColumn(10).notifyListeners(SWT.Selection, new Event());
		tabla.setData(encontradas);
		assertEquals(1, table.getItemCount());
		// Column 3 shows the CIF through formatedText, so the expected value is formatted the same
		// way.
		assertEquals(ValidatorHelper.formatedText(borrador.getEmisorCif()), table.getItem(0).getText(3));
		// No row is selected explicitly, yet the only row's invoice is expected back.
		assertEquals(borrador.getSerieNumero(), tabla.getSelectedRecibida().getSerieNumero());
		tabla.getShell().dispose();
	}

	/** Las columnas dadas de las filas de ese emisor, en el orden de la tabla. */
	private static List<String> filas(Table table, String emisor, int... columnas) {
		// For each row whose column 3 equals the issuer, the requested cells are joined with "|",
		// for example "number|name|3.2.2|190,80" for columns 2, 4, 7 and 10.
		List<String> filas = new ArrayList<String>();
		for (TableItem item : table.getItems()) {
			if (emisor.equals(item.getText(3))) {
				List<String> textos = new ArrayList<String>();
				for (int columna : columnas) {
					textos.add(item.getText(columna));
				}
				filas.add(String.join("|", textos));
			}
		}
		return filas;
	}

	private static Button boton(GestionRecibidasPanel panel, String clave) {
		// The key's text goes through formatedTextButton, as button labels do; get() throws when
		// no button has that label.
		String texto = ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(clave));
		return FacturasPrueba.controles(panel, Button.class).stream().filter(b -> texto.equals(b.getText())).findFirst().get();
	}
}
