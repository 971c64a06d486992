/*
 * Receives the two test drafts and builds the received invoices VAT book from them through the
 * listener's private generalLibroIVA. The received invoices of the drafts' issuer are sorted by
 * total, so the first is the two-rate invoice and the second the single-rate one. The book must
 * hold a header, three detail rows and a totals row. Each detail row is identified by reception id
 * and invoice number, and the rows are compared as a set.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Libro de IVA de facturas recibidas (Herramientas, GenerarLibroIVAFacturasRecibidasListener) de
 * las facturas recibidas guardadas: una fila por factura y tipo de IVA, con el número de recepción,
 * y una fila de totales.
 */
@ExtendWith(FacturasPrueba.class)
class GenerarLibroIVAFacturasRecibidasListenerTest {

	@Test
	void filaPorTipoDeIvaYTotales() throws Exception {
		List<Factura> borradores = FacturasPrueba.dosBorradores();
		for (Factura borrador : borradores) {
			// Both drafts must be accepted as received before the book can list them.
			assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		}
		String emisor = borradores.get(0).getEmisorCif();
		// Las que lista la tabla de recibidas, de este emisor: la de dos tipos (63,77) y la de uno (190,80)
		List<FacturaRecibida> recibidas = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(recibida -> emisor.equals(recibida.getEmisorCif()))
				.sorted(Comparator.comparing(FacturaRecibida::getImporteTotal)).collect(Collectors.toList());
		// Exactly the two drafts must be present. Another received invoice from this issuer would
		// change the expected rows.
		assertEquals(2, recibidas.size());

		Method generar = GenerarLibroIVAFacturasRecibidasListener.class.getDeclaredMethod("generalLibroIVA", List.class);
		generar.setAccessible(true);
		@SuppressWarnings("unchecked")
		List<List<String>> libro = (List<List<String>>) generar.invoke(new GenerarLibroIVAFacturasRecibidasListener(null), recibidas);

		// Three detail rows: two rates on the 63.77 invoice and one rate on the 190.80 invoice.
		assertEquals(1 + 3 + 1, libro.size());
		// The key joins id and number with a space, matching how each detail row is read below
		// from its first two columns.
		String dos = recibidas.get(0).getId() + " " + FacturaRecibidaHelper.getNumeroFactura(recibidas.get(0));
		String uno = recibidas.get(1).getId() + " " + FacturaRecibidaHelper.getNumeroFactura(recibidas.get(1));
		// Base, rate, tax and total sit in columns 5, 6, 7 and 10, one place further right than in
		// the issued book, after the id column. For example, 11.11 at 21% rounds to 2.33.
		assertEquals(Set.of(List.of(dos, n("11.11"), n("21"), n("2.33"), n("63.77")),
				List.of(dos, n("50"), n("4"), n("2"), n("63.77")),
				List.of(uno, n("180"), n("21"), n("37.80"), n("190.80"))),
				libro.subList(1, 4).stream().map(fila -> List.of(fila.get(0) + " " + fila.get(1), fila.get(5), fila.get(6),
						fila.get(7), fila.get(10))).collect(Collectors.toSet()));
		List<String> totales = libro.get(4);
		// Totals are 11.11 + 50 + 180 = 241.11 for bases in column 5, 2.33 + 2 + 37.80 = 42.13 for
		// tax in column 7, and 0 in column 9.
		assertEquals(List.of(n("241.11"), n("42.13"), n("0")), List.of(totales.get(5), totales.get(7), totales.get(9)));
	}

	private static String n(String importe) {
		return ValidatorHelper.DECIMAL_FORMAT_SHORT.format(new BigDecimal(importe));
	}
}
