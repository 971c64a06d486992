/*
 * Builds the issued invoices VAT book from the two test drafts through the listener's private
 * generalLibroIVA and checks every row. The drafts are loaded again by id, so the builder gets the
 * stored invoices. One draft has two VAT rates and the other has one, so the book holds a header,
 * three detail rows and a totals row. Detail rows are compared as a set, leaving their order free.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Libro de IVA de facturas emitidas (Herramientas, GenerarLibroIVAFacturasEmitidasListener): una
 * fila por factura y tipo de IVA, con base y cuota de ese tipo y el total de la factura, y una fila
 * de totales. Se comparan número, base, tipo, cuota y total de cada fila.
 */
@ExtendWith(FacturasPrueba.class)
class GenerarLibroIVAFacturasEmitidasListenerTest {

	@Test
	void filaPorTipoDeIvaYTotales() throws Exception {
		List<Factura> borradores = FacturasPrueba.dosBorradores();
		Factura dosTipos = borradores.get(0);
		Factura unTipo = borradores.get(1);

		Method generar = GenerarLibroIVAFacturasEmitidasListener.class.getDeclaredMethod("generalLibroIVA", List.class);
		generar.setAccessible(true);
		@SuppressWarnings("unchecked")
		List<List<String>> libro = (List<List<String>>) generar.invoke(new GenerarLibroIVAFacturasEmitidasListener(null),
				List.of(FacturaHelper.findById(dosTipos.getId()), FacturaHelper.findById(unTipo.getId())));

		// One header row, rows for the 21% and 4% rates of the first invoice, one 21% row for the
		// second invoice, and the totals row.
		assertEquals(1 + 3 + 1, libro.size());
		String dos = FacturaHelper.getNumeroFactura(dosTipos);
		String uno = FacturaHelper.getNumeroFactura(unTipo);
		// Columns 0, 4, 5, 6 and 9 are number, base, rate, tax and invoice total. For example,
		// 11.11 at 21% rounds to 2.33, 50 at 4% is 2, and 180 at 21% is 37.80.
		assertEquals(Set.of(List.of(dos, n("11.11"), n("21"), n("2.33"), n("63.77")),
				List.of(dos, n("50"), n("4"), n("2"), n("63.77")),
				List.of(uno, n("180"), n("21"), n("37.80"), n("190.80"))),
				libro.subList(1, 4).stream().map(fila -> List.of(fila.get(0), fila.get(4), fila.get(5), fila.get(6), fila.get(9)))
						.collect(Collectors.toSet()));
		// Bases add up to 11.11 + 50 + 180 = 241.11 and taxes to 2.33 + 2 + 37.80 = 42.13. Column
		// 8 totals 0 and the other columns are empty.
		assertEquals(List.of(LanguageResource.getLanguage().getString("libro_iva.libro.totales"), "", "", "", n("241.11"),
				"", n("42.13"), "", n("0"), ""), libro.get(4));
	}

	private static String n(String importe) {
		// Amounts are formatted exactly as the book formats them, so the comparison is text
		// against text.
		return ValidatorHelper.DECIMAL_FORMAT_SHORT.format(new BigDecimal(importe));
	}
}
