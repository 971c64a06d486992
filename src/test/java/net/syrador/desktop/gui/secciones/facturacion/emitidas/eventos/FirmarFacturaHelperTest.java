package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.syrador.core.validate.PdfValidator;
import net.syrador.core.validate.SignValidator;
import net.syrador.core.validate.XadesValidator;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Emitir con el certificado en fichero (EmitirFacturaListener → FirmarFacturaProgress →
 * FirmarFacturaHelper.firmarFactura), con firma avanzada: OCSP y sellos de tiempo de los servicios
 * de prueba. La firma XAdES y la del PDF se validan con los validadores del programa.
 */
@ExtendWith(FacturasPrueba.class)
class FirmarFacturaHelperTest {

	@Test
	void emitidaLlevaFirmaXadesConSellosYPdfFirmado() throws Exception {
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));

		assertEquals(FacturaHelper.ESTADO_EMITIDA_VALUE, FacturaHelper.findById(factura.getId()).getEstado());
		String xml = new String(Files.readAllBytes(Paths.get(factura.getRutaSyrador())), StandardCharsets.UTF_8);
		for (String elemento : new String[] { "etsi:SignatureTimeStamp", "etsi:CompleteRevocationRefs",
				"etsi:SigAndRefsTimeStamp", "etsi:CertificateValues", "etsi:RevocationValues" }) {
			assertTrue(xml.contains("<" + elemento), elemento);
		}

		List<XadesSignatureInfo> firmas = XadesValidator.validar(factura.getRutaSyrador());
		assertEquals(1, firmas.size());
		assertTrue(firmas.get(0).isValid(), firmas.get(0).getError());
		assertTrue(firmas.get(0).isTrusted());
		assertTrue(SignValidator.isSignedBy(factura, FirmarFacturaHelper.getCertificate(FirmarFacturaHelper.ALIAS)));

		List<PDFSignatureInfo> firmasPdf = PdfValidator.validar(factura.getRutaPDF());
		assertEquals(1, firmasPdf.size());
		assertTrue(firmasPdf.get(0).isValid(), firmasPdf.get(0).getError());
		assertTrue(firmasPdf.get(0).isTrusted());
	}
}
