/*
 * Drives GenerarRectificativaListener on a table holding one emitted invoice and checks what gets
 * saved. conVentana gives a handler for the new-invoice window that the action opens. One test
 * types a number and accepts. The other cancels first, then repeats the flow on the same invoice.
 * The saved rectifying invoice is found by the last id. Its quantity 2 and total 190.80 must come
 * out negated, while the original keeps 2 and 190.80.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Rectificativa (GenerarRectificativaListener) de una factura emitida: la ventana de factura nueva
 * sale con la rectificativa (tipo 1, enlazada a la original, mismos emisor, receptor y periodo) y
 * sus líneas en negativo; al darle número y aceptar se guarda con el importe total en negativo, y la
 * original queda como estaba.
 */
@ExtendWith(FacturasPrueba.class)
class GenerarRectificativaListenerTest {

	@Test
	void rectificativaEnNegativo() throws Throwable {
		// Reloaded by id so the comparisons use the stored state after emission.
		Factura original = FacturaHelper.findById(FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2")).getId());
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of(original));
		String numero = FacturasPrueba.unico();

		// The handler acts on the window while widgetSelected, called with a null event, is still
		// running; the invoice comes from the table, not from the event.
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.crear.titulo_ventana"), ventana -> {
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("facturas.crear.numero_factura"), Text.class).setText(numero);
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> new GenerarRectificativaListener(tabla).widgetSelected(null));

		// getLastId is taken as the id of the invoice just saved, so nothing else may be saved
		// between accept and this lookup.
		Factura rectificativa = FacturaHelper.findById(FacturaHelper.getLastId());
		assertEquals(numero, rectificativa.getSerieNumero());
		assertEquals(Integer.valueOf(1), rectificativa.getTipo());
		assertEquals(original.getId(), rectificativa.getIdFacturaOriginal());
		assertEquals(original.getEmisorCif(), rectificativa.getEmisorCif());
		assertEquals(original.getReceptorCif(), rectificativa.getReceptorCif());
		LineaFactura linea = rectificativa.getLineaFacturas().iterator().next();
		// compareTo ignores scale, unlike equals: new BigDecimal("-2.00").equals(new
		// BigDecimal("-2")) is false, while compareTo gives 0.
		assertEquals(0, linea.getCantidad().compareTo(new BigDecimal("-2")));
		assertEquals(0, rectificativa.getImporteTotal().compareTo(new BigDecimal("-190.80")));

		// Read back from storage to show that negating the lines left the original's stored
		// quantity and total unchanged.
		Factura sinCambios = FacturaHelper.findById(original.getId());
		assertEquals(0, sinCambios.getLineaFacturas().iterator().next().getCantidad().compareTo(new BigDecimal("2")));
		assertEquals(0, sinCambios.getImporteTotal().compareTo(new BigDecimal("190.80")));
		tabla.getShell().dispose();
	}

	@Test
	void rectificativaCanceladaDejaLaOriginal() throws Throwable {
		Factura original = FacturaHelper.findById(FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2")).getId());
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of(original));
		String titulo = LanguageResource.getLanguage().getString("facturas.crear.titulo_ventana");

		// el usuario cancela la primera y acepta la segunda, sobre la misma factura seleccionada
		FacturasPrueba.conVentana(titulo, ventana -> FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.cancelar")),
				() -> new GenerarRectificativaListener(tabla).widgetSelected(null));
		// The in-memory original still holds quantity 2 after the cancel, so the cancelled window
		// did not alter it.
		assertEquals(0, original.getLineaFacturas().iterator().next().getCantidad().compareTo(new BigDecimal("2")));

		// The table is refilled and its rows selected again so the second run acts on the same
		// invoice.
		tabla.setData(List.of(original), 0);
		((Table) tabla.getChildren()[0]).selectAll();
		String numero = FacturasPrueba.unico();
		FacturasPrueba.conVentana(titulo, ventana -> {
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("facturas.crear.numero_factura"), Text.class).setText(numero);
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> new GenerarRectificativaListener(tabla).widgetSelected(null));

		Factura rectificativa = FacturaHelper.findById(FacturaHelper.getLastId());
		assertEquals(numero, rectificativa.getSerieNumero());
		assertEquals(0, rectificativa.getLineaFacturas().iterator().next().getCantidad().compareTo(new BigDecimal("-2")));
		assertEquals(0, rectificativa.getImporteTotal().compareTo(new BigDecimal("-190.80")));
		// The in-memory original still holds 2 after the accepted run as well.
		assertEquals(0, original.getLineaFacturas().iterator().next().getCantidad().compareTo(new BigDecimal("2")));
		tabla.getShell().dispose();
	}
}
