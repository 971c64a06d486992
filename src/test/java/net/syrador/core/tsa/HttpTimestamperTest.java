package net.syrador.core.tsa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.syrador.core.FirmaUtils;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.ocsp.OCSPChecker;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;
import standins.StandIns;

/**
 * Sello de tiempo de la firma avanzada como lo pide FirmarFacturaHelper: la TSA de la preferencia
 * ts.url, el resumen SHA-256 con el certificado de la TSA en la respuesta, que después se comprueba
 * en el OCSP y se guarda en la firma.
 */
class HttpTimestamperTest {

	@BeforeAll
	static void preparar() throws Exception {
		StandIns.startAll();
	}

	@Test
	void selloDelResumenConElCertificadoDeLaTsa() throws Exception {
		byte[] resumen = MessageDigest.getInstance("SHA-256").digest("SignatureValue".getBytes(StandardCharsets.UTF_8));
		long antes = System.currentTimeMillis() / 1000 * 1000;
		HttpTimestamper tsa = new HttpTimestamper(
				PreferencesHelper.getTimestampPreferences().get(ResourceHelper.getPreferences().getString("ts.url")));
		TSRequest peticion = new TSRequest(resumen, "SHA-256");
		peticion.requestCertificate(true);

		TSResponse respuesta = tsa.generateTimestamp(peticion.encode());

		TimeStampToken sello = new TimeStampToken(new CMSSignedData(respuesta.getEncodedToken()));
		assertArrayEquals(resumen, sello.getTimeStampInfo().getMessageImprintDigest());
		long hora = sello.getTimeStampInfo().getGenTime().getTime();
		assertTrue(hora >= antes && hora <= System.currentTimeMillis(), sello.getTimeStampInfo().getGenTime().toString());
		X509Certificate certificadoTsa = FirmaUtils.getTSACertificate(respuesta);
		sello.validate(new JcaSimpleSignerInfoVerifierBuilder().build(certificadoTsa));
		assertEquals(0, OCSPChecker.check(certificadoTsa).getCertStatus(null));
	}

	/**
	 * Sin pedir el certificado, la respuesta no lo lleva y la firma del sello no se puede comprobar:
	 * se informa como error de la TSA.
	 */
	@Test
	void selloSinCertificadoDeLaTsa() throws Exception {
		byte[] resumen = MessageDigest.getInstance("SHA-256").digest("SignatureValue".getBytes(StandardCharsets.UTF_8));
		HttpTimestamper tsa = new HttpTimestamper(
				PreferencesHelper.getTimestampPreferences().get(ResourceHelper.getPreferences().getString("ts.url")));
		TSRequest peticion = new TSRequest(resumen, "SHA-256");
		peticion.requestCertificate(false);

		assertThrows(CoreTSAException.class, () -> tsa.generateTimestamp(peticion.encode()));
	}
}
