/*
 * Checks that searching drafts by issuer tax ID together with total amount narrows the result to
 * one invoice and updates the count label. The table starts empty, so its contents can only come
 * from the search. The search window is answered by filling two fields, found by their localized
 * labels, and pressing accept.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Buscar (BuscarFacturaListener, BuscarFacturaWindow) en la pestaña de borradores por NIF del
 * emisor e importe total igual a 190,80: de los dos borradores del emisor la tabla muestra solo el
 * de ese importe, y la etiqueta, el número de resultados.
 */
@ExtendWith(FacturasPrueba.class)
class BuscarFacturaListenerTest {

	@Test
	void porEmisorEImporte() throws Throwable {
		// Both drafts share an issuer; only the second has the total 190,80, which is why a single
		// match is expected.
		List<Factura> borradores = FacturasPrueba.dosBorradores();
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, List.of());
		Label resumen = new Label(tabla.getShell(), SWT.NONE);

		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.buscar.titulo_ventana"), ventana -> {
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("facturas.buscar.emisor.cif"), Text.class)
					.setText(borradores.get(0).getEmisorCif());
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("facturas.buscar.importe_total"), Text.class)
					.setText("190,80");
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> new BuscarFacturaListener(tabla, resumen, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, null)
				.widgetSelected(null));

		assertEquals(List.of(borradores.get(1).getId()), tabla.getAll().stream().map(Factura::getId).toList());
		// The label shows a leading space and the localized results message formatted with the
		// count, here 1.
		assertEquals(" " + MessageFormat.format(LanguageResource.getLanguage().getString("info.search_results"), 1), resumen.getText());
		tabla.getShell().dispose();
	}
}
