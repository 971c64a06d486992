/*
 * Calls recuperarFactura twice on the same copied draft XML and checks the new record each call
 * creates. The first call asks for a sent invoice with the sent flag set, and the second asks for
 * a draft. Each call must return true and store a fresh invoice, which is read back through
 * getLastId. The invoice data come from the XML, while the state and the sends come from the
 * arguments. The second call also shows that the same file can be recovered again into another
 * record.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Recovering invoices from their files (Administración › Recuperación de facturas): for each XML of
 * the chosen folder RecuperacionFacturasDialog calls ImportarFacturaListener.recuperarFactura with
 * the state picked in its combo and its "sent" box.
 */
@ExtendWith(FacturasPrueba.class)
class RecuperarFacturaTest {

	@Test
	void recoveredInvoiceKeepsItsDataAndTakesTheChosenState(@TempDir Path carpeta) throws Exception {
		Factura original = FacturasPrueba.borrador("3.2.2");
		Path fichero = carpeta.resolve("1.xml");
		// The file is written as 1.xml in a temporary folder created for this test alone.
		Files.copy(Paths.get(original.getRutaSyrador()), fichero);

		// combo entry 2 (sent) with the "sent" box ticked: state 2 and a pending send by mail
		assertTrue(new ImportarFacturaListener().recuperarFactura(fichero.toString(), 2, true));
		// getLastId gives the recovered invoice, whose id must differ from the original draft's
		// id.
		Factura recuperada = FacturaHelper.findById(FacturaHelper.getLastId());
		assertNotEquals(original.getId(), recuperada.getId());
		assertEquals(2, recuperada.getEstado());
		assertEquals(FacturaHelper.getNumeroFactura(original), FacturaHelper.getNumeroFactura(recuperada));
		assertEquals(original.getReceptor().getId(), recuperada.getReceptor().getId());
		assertEquals(0, original.getImporteTotal().compareTo(recuperada.getImporteTotal()));
		// isSameDay compares only the calendar day, so any difference in time of day is ignored.
		assertTrue(DateUtils.isSameDay(original.getFechaEmision(), recuperada.getFechaEmision()));
		Set<Envio> envios = recuperada.getEnvios();
		assertEquals(1, envios.size());
		Envio envio = envios.iterator().next();
		// The send's type, invoice state and processed value are compared together as the list 0,
		// 1, 0.
		assertEquals(List.of(0, 1, 0), List.of(envio.getTipo(), envio.getEstadoFactura(), envio.getProcesado()));

		// combo entry 1 (draft): state 0, nothing sent
		assertTrue(new ImportarFacturaListener().recuperarFactura(fichero.toString(), 1, false));
		// The second recovery gets yet another id rather than reusing the previous record.
		Factura borrador = FacturaHelper.findById(FacturaHelper.getLastId());
		assertNotEquals(recuperada.getId(), borrador.getId());
		assertEquals(0, borrador.getEstado());
		// Without the sent flag, no send record is created.
		assertTrue(borrador.getEnvios().isEmpty());
	}
}
