/*
 * Checks that previewing a selected draft copies its PDF to a fixed temporary file and hands that
 * copy to the system viewer. The listener receives the table as both constructor arguments and
 * runs while alEscritorio records what is opened. The test then compares the opened path, and the
 * bytes of the copy, with the stored PDF.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Previsualizar (PrevisualizarFacturaListener): el visor del sistema recibe una copia del PDF de la
 * factura seleccionada en resources/temp/factura-temp.pdf.
 */
@ExtendWith(FacturasPrueba.class)
class PrevisualizarFacturaListenerTest {

	@Test
	void abreUnaCopiaDelPdf() throws Throwable {
		Factura factura = FacturaHelper.findById(FacturasPrueba.borrador("3.2.2").getId());
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, List.of(factura));

		List<String> abiertos = FacturasPrueba.alEscritorio(() -> new PrevisualizarFacturaListener(tabla, tabla).widgetSelected(null));

		// Exactly one file is opened, and it is the fixed temporary copy.
		assertEquals(List.of(new File("resources/temp/factura-temp.pdf").getAbsolutePath()), abiertos);
		// Byte-for-byte equality shows that the preview is an exact copy of the stored PDF.
		assertArrayEquals(Files.readAllBytes(new File(factura.getRutaPDF()).toPath()),
				Files.readAllBytes(new File("resources/temp/factura-temp.pdf").toPath()));
		tabla.getShell().dispose();
	}
}
