/*
 * Checks that BorrarFacturaListener deletes a selected draft only after its confirmation alert is
 * accepted. The same listener and table are used twice, first answering the alert with cancel and
 * then with accept. After each answer the test checks the database row and the files on disk.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Borrar (BorrarFacturaListener) el borrador seleccionado: si el usuario cancela el aviso no se
 * toca; si acepta, desaparecen la fila y sus ficheros XML y PDF.
 */
@ExtendWith(FacturasPrueba.class)
class BorrarFacturaListenerTest {

	@Test
	void soloTrasAceptarSeBorraConSusFicheros() throws Throwable {
		Factura factura = FacturasPrueba.borrador("3.2.2");
		// The table holds the draft as reloaded from the database, so the listener works on the
		// stored record.
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE,
				List.of(FacturaHelper.findById(factura.getId())));
		String aviso = LanguageResource.getLanguage().getString("alert.dialog.title");
		BorrarFacturaListener borrar = new BorrarFacturaListener(tabla);

		FacturasPrueba.conVentana(aviso, v -> FacturasPrueba.pulsar(v, LanguageResource.getLanguage().getString("boton.cancelar")),
				() -> borrar.widgetSelected(null));
		// After cancel, both the database row and the XML file must still exist.
		assertNotNull(FacturaHelper.findById(factura.getId()));
		assertTrue(new File(factura.getRutaSyrador()).isFile());

		// The same listener instance is reused, so the second click acts on the same
		// still-selected row.
		FacturasPrueba.conVentana(aviso, v -> FacturasPrueba.pulsar(v, LanguageResource.getLanguage().getString("boton.aceptar")),
				() -> borrar.widgetSelected(null));
		assertNull(FacturaHelper.findById(factura.getId()));
		assertFalse(new File(factura.getRutaSyrador()).exists());
		// Accepting also removes the PDF, which the cancel check above does not cover.
		assertFalse(new File(factura.getRutaPDF()).exists());
		tabla.getShell().dispose();
	}
}
