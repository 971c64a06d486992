/*
 * Tests the OCSP revocation check on two certificates. The shared test certificate must come back
 * as not revoked, and its responder certificate must verify against the trusted CA that issued it.
 * A certificate freshly issued and revoked must be reported as revoked, and signing a draft with
 * it must stop. That second test puts a key store into static fields of FirmarFacturaHelper and
 * clears them afterwards.
 */
package net.syrador.core.ocsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.FirmaUtils;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaProgress;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import standins.TestPki;

/**
 * Estado de revocación de los certificados de firma en el OCSP de ef4ktur.properties
 * (server.ocsp.izenpe), como lo consultan FirmarFacturaHelper y FirmarTicketBaiHelper al emitir.
 */
@ExtendWith(FacturasPrueba.class)
class OCSPCheckerTest {

	/** El certificado de pruebas está vigente; la respuesta lleva el certificado del respondedor. */
	@Test
	void firmanteVigente() throws Exception {
		X509Certificate firmante = FacturasPrueba.certificadoDePruebas();

		OCSPResponse respuesta = OCSPChecker.check(firmante);
		assertEquals(0, respuesta.getCertStatus(null));
		OCSPChecker.checkResponse(firmante.getSerialNumber(), respuesta);
		X509Certificate respondedor = FirmaUtils.getOCSPCertificate(respuesta);
		// The trusted certificate is looked up by the responder's issuer name. If that name is not
		// a key, get returns null and the test fails with a NullPointerException rather than a
		// verify error.
		respondedor.verify(CertificatePathBuilder.TRUSTED_CERTS.get(respondedor.getIssuerX500Principal().getName()).getPublicKey());
	}

	/**
	 * Un certificado revocado: la consulta lo dice, y la emisión se detiene antes de firmar nada
	 * (EmitirFacturaListener lo muestra como certificado revocado).
	 */
	@Test
	void revocadoNoEmite() throws Exception {
		KeyStore.PrivateKeyEntry ca = TestPki.entry(TestPki.CA);
		KeyPair claves = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		long ahora = System.currentTimeMillis();
		// Validity runs from one day before now (86,400,000 ms) to 365 days after (31,536,000,000
		// ms), so only the revocation can make the check fail. The L suffix makes the final
		// multiplication long.
		X509Certificate revocado = TestPki.issue((X509Certificate) ca.getCertificate(), ca.getPrivateKey(),
				new X500Name("C=ES,O=f4ktur Pruebas,CN=REVOCADO PRUEBAS F4KTUR"), claves.getPublic(),
				new Date(ahora - 24 * 3600 * 1000L), new Date(ahora + 365 * 24 * 3600 * 1000L));
		TestPki.revoke(revocado.getSerialNumber());

		OCSPResponse respuesta = OCSPChecker.check(revocado);
		assertNotEquals(0, respuesta.getCertStatus(null));
		assertThrows(CoreOCSPException.class, () -> OCSPChecker.checkResponse(revocado.getSerialNumber(), respuesta));

		Factura borrador = FacturasPrueba.borrador(FacturasPrueba.emisor(AdmonTribCompetenteType.DFG), FacturasPrueba.receptor("3.2.2"));
		KeyStore almacen = KeyStore.getInstance("PKCS12");
		// A KeyStore must be loaded before use; loading null creates an empty store for the
		// revoked key and its chain.
		almacen.load(null, null);
		almacen.setKeyEntry("revocado", claves.getPrivate(), "1234".toCharArray(), new Certificate[] { revocado, ca.getCertificate() });
		FirmarFacturaHelper.KEY_STORE = almacen;
		FirmarFacturaHelper.PASSWORD_PROTECTION = new KeyStore.PasswordProtection("1234".toCharArray());
		try {
			// run reports failures wrapped in InvocationTargetException, so the
			// revoked-certificate error is checked as its cause.
			InvocationTargetException error = assertThrows(InvocationTargetException.class,
					() -> new FirmarFacturaProgress("revocado", borrador, false, true).run(new NullProgressMonitor()));
			assertInstanceOf(CoreRevokedException.class, error.getCause());
		} finally {
			// Cleared in finally so the revoked key store does not remain in the static fields for
			// later tests.
			FirmarFacturaHelper.clear();
		}
		// Reloaded through FacturaHelper: no TicketBAI path was stored, so signing stopped before
		// a record was written.
		assertNull(FacturaHelper.findById(borrador.getId()).getRutaTicketBai());
	}
}
