/*
 * Checks the rule for returning an issued invoice to draft: only a signature made with the chosen
 * certificate qualifies, and the invoice then loses the signature on its XML and PDF. It first
 * issues a draft and shows that SignValidator tells the signing certificate apart from an
 * unrelated one taken from the trust store. It then performs the listener's per-invoice steps by
 * hand rather than through the listener. Finally it reloads the invoice to confirm the draft state
 * and the unsigned files.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.validate.PdfValidator;
import net.syrador.core.validate.SignValidator;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import sun.security.x509.X509CertImpl;

/**
 * Emitida a borrador (Emitidas2BorradorListener): solo si la firma es del certificado elegido
 * (SignValidator); entonces se reescriben el XML y el PDF sin firma y la factura queda en borrador.
 */
@ExtendWith(FacturasPrueba.class)
class Emitidas2BorradorListenerTest {

	@Test
	void soloElFirmanteLaDevuelveABorrador() throws Exception {
		// emitir returns the issued invoice, and it must already carry a signature before any
		// check on who signed it.
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2"));
		assertTrue(SignValidator.isSigned(factura));

		KeyStore confianza = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream("resources/trustedCerts/trustedCerts.jks")) {
			confianza.load(in, "changeit".toCharArray());
		}
		// Any certificate in the trust store serves as the non-signer. The first alias is taken,
		// so an empty store makes nextElement throw before any assertion runs.
		X509CertImpl otro = (X509CertImpl) confianza.getCertificate(confianza.aliases().nextElement());
		assertFalse(SignValidator.isSignedBy(factura, otro));
		assertTrue(SignValidator.isSignedBy(factura, FirmarFacturaHelper.getCertificate(FirmarFacturaHelper.ALIAS)));

		// Lo que hace el listener con cada factura firmada por ese certificado
		factura.setNumeroRegistro("");
		// State 0 is written as a literal here but asserted below as ESTADO_BORRADOR_VALUE, so the
		// two must stay equal.
		factura.setEstado(0);
		factura.setEnviadoBorrador(true);
		// The XML is rewritten in Syrador form before the PDF is regenerated from the invoice. The
		// record is saved last, after both files have been written.
		FacturaHelper.saveAsSyrador(factura);
		FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
		FacturaHelper.save(factura);

		// The invoice is reloaded by id so the checks see what was stored, not the object that was
		// just edited.
		Factura borrador = FacturaHelper.findById(factura.getId());
		assertEquals(FacturaHelper.ESTADO_BORRADOR_VALUE, borrador.getEstado());
		assertFalse(SignValidator.isSigned(borrador));
		assertFalse(SignValidator.isSignedBy(borrador, FirmarFacturaHelper.getCertificate(FirmarFacturaHelper.ALIAS)));
		// An empty list from PdfValidator means the regenerated PDF carries no signature at all.
		assertTrue(PdfValidator.validar(borrador.getRutaPDF()).isEmpty());
	}
}
