/*
 * Checks that archiving the draft invoices selected in a table moves each of them to the archived
 * state. Two drafts are created, reloaded from the database and placed in a table built for
 * normal-type drafts. The listener is triggered with a null event and no dialog handling, and each
 * state is then read back fresh from the database.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Archivar (ArchivarFacturaListener) las facturas seleccionadas en la pestaña de borradores: pasan
 * a archivadas sin preguntar, porque no tienen registro TicketBAI.
 */
@ExtendWith(FacturasPrueba.class)
class ArchivarFacturaListenerTest {

	@Test
	void seleccionadasPasanAArchivadas() throws Exception {
		Factura primera = FacturasPrueba.borrador("3.2.2");
		Factura segunda = FacturasPrueba.borrador("3.2.2");
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE,
				List.of(FacturaHelper.findById(primera.getId()), FacturaHelper.findById(segunda.getId())));

		// A null event is passed, so the listener has to act on the table alone and must never
		// read anything from the event.
		new ArchivarFacturaListener(tabla).widgetSelected(null);

		assertEquals(FacturaHelper.ESTADO_ARCHIVADA_VALUE, FacturaHelper.findById(primera.getId()).getEstado());
		assertEquals(FacturaHelper.ESTADO_ARCHIVADA_VALUE, FacturaHelper.findById(segunda.getId()).getEstado());
		// Archiving must keep the invoice's lines: the first draft still has exactly one line
		// afterwards.
		assertEquals(1, FacturaHelper.findById(primera.getId()).getLineaFacturas().size());
		// Disposes the window that hosts the table so that no SWT shell outlives the test.
		tabla.getShell().dispose();
	}
}
