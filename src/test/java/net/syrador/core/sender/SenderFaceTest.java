/*
 * Each parameterized case takes a receptor from the receptor list, issues a draft to it, sends it
 * through WSSenderProgress as an ALTA, and checks that a registration number was stored. The first
 * test then queries the status in the order the helper needs: testBeforeCheckSyrador first, to get
 * ESTADO and NUMREG, then checkSyrador with that NUMREG. The second test saves five attachments
 * before sending and checks only the registration.
 */
package net.syrador.core.sender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Date;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.WSSenderProgress;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.AdjuntoHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Factura emitida a una administración de la lista de receptores, enviada a su plataforma como
 * EnviarWSDialog (WSSenderProgress, SenderHelper.sendSyrador) y consultada como
 * EstadoEnvioListener (SenderHelper.testBeforeCheckSyrador, checkSyrador). Un receptor por
 * cliente SOAP: FACe (1), Biscaytik (2), FACe v2 (3), FACe GV (5) y FACe v3 (6).
 */
@ExtendWith(FacturasPrueba.class)
class SenderFaceTest {

	@ParameterizedTest
	@CsvSource({ "1, P4800000D", "2, P4804400B", "3, P2000000F", "5, S4833001C", "6, P0105900E" })
	void enviadaYRegistrada(String wsFace, String cif) throws Exception {
		Receptor receptor = FacturasPrueba.receptorDeLaLista(cif);
		// Guards the CSV rows: if the list gives this CIF a different client, the case fails here
		// instead of silently testing another client.
		assertEquals(wsFace, receptor.getWsFace());
		// emisor(null) passes no AdmonTribCompetenteType; the draft is issued before it is sent.
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador(FacturasPrueba.emisor(null), receptor));

		// Runs the send synchronously with a no-op monitor; the four flags match those used in the
		// second test.
		new WSSenderProgress(factura, true, true, false, false, SenderHelper.TIPO_ENVIO.ALTA).run(new NullProgressMonitor());
		// Reloaded by id so the assertion sees the value the run stored, not this in-memory
		// instance.
		String numeroRegistro = FacturaHelper.findById(factura.getId()).getNumeroRegistro();
		assertFalse(numeroRegistro == null || numeroRegistro.isEmpty());

		// testBeforeCheckSyrador must report OK first, and its NUMREG entry is the registration
		// key handed to checkSyrador.
		Map<String, String> registro = SenderHelper.testBeforeCheckSyrador(factura);
		assertEquals("OK", registro.get("ESTADO"));
		Map<String, String> estado = SenderHelper.checkSyrador(factura, registro.get("NUMREG"));
		// The whole map is the failure message, so a failing assertion shows every key the status
		// query returned.
		assertEquals("OK", estado.get("ESTADO"), estado.toString());
		// Registrada, sin anulación solicitada
		assertEquals("1200", estado.get("CODIGO_TRAMITACION"));
		assertEquals("4100", estado.get("CODIGO_ANULACION"));
	}

	/** Con cinco adjuntos, enviada sin ellos (solo con el PDF firmado): se registra. */
	@ParameterizedTest
	@CsvSource({ "1, P4800000D", "2, P4804400B", "3, P2000000F", "5, S4833001C", "6, P0105900E" })
	void enviadaSinSusCincoAdjuntos(String wsFace, String cif) throws Exception {
		Receptor receptor = FacturasPrueba.receptorDeLaLista(cif);
		assertEquals(wsFace, receptor.getWsFace());
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador(FacturasPrueba.emisor(null), receptor));
		// Saves five attachments one by one (i = 1 to 5, described as Anexo 1 to Anexo 5), each
		// pointing at the invoice's own PDF path.
		for (int i = 1; i <= 5; i++) {
			Adjunto adjunto = new Adjunto();
			adjunto.setFactura(factura);
			adjunto.setRuta(factura.getRutaPDF());
			adjunto.setDescripcion("Anexo " + i);
			adjunto.setTimestamp(new Date());
			AdjuntoHelper.save(adjunto);
		}
		// Reloaded so getAdjuntos is read back from storage, where all five saved rows must
		// appear.
		factura = FacturaHelper.findById(factura.getId());
		assertEquals(5, factura.getAdjuntos().size());

		// Same send as in the first test; a stored registration number shows the five attachments
		// do not prevent registration.
		new WSSenderProgress(factura, true, true, false, false, SenderHelper.TIPO_ENVIO.ALTA).run(new NullProgressMonitor());
		String numeroRegistro = FacturaHelper.findById(factura.getId()).getNumeroRegistro();
		assertFalse(numeroRegistro == null || numeroRegistro.isEmpty());
	}
}
