package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.syrador.core.sign.AdvancedSignBuilder;
import net.syrador.core.validate.PdfValidator;
import net.syrador.core.validate.SignValidator;
import net.syrador.core.validate.XadesValidator;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.ReceptorHelper;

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

	/**
	 * Con el namespace de la firma avanzada, CertificateValues y sus certificados quedan en ese
	 * namespace, con el prefijo etsi.
	 */
	@Test
	void certificateValuesEnElNamespaceDeLaFirmaAvanzada() throws Exception {
		X509Certificate certificado = FacturasPrueba.certificadoDePruebas();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document documento = dbf.newDocumentBuilder().newDocument();
		String etsi = "http://uri.etsi.org/01903/v1.3.2#";

		Element valores = AdvancedSignBuilder.buildCertificateValues(certificado, etsi, documento, null, null, null);

		assertEquals(etsi, valores.getNamespaceURI());
		assertEquals("etsi:CertificateValues", valores.getTagName());
		assertEquals(etsi, valores.getFirstChild().getNamespaceURI());
		assertEquals("EncapsulatedX509Certificate", valores.getFirstChild().getLocalName());
	}

	/**
	 * En un lote se mira la versión de los datos del contratante de cada factura, no solo la de la
	 * primera: la segunda se hizo con unos datos anteriores a los de la lista del servidor, así que
	 * se avisa, se le quitan los centros y no se emite ninguna.
	 */
	@Test
	void datosDelContratanteAnterioresEnLaSegundaFacturaDelLote() throws Throwable {
		Emisor emisor = FacturasPrueba.emisor(null);
		Factura primera = FacturasPrueba.borrador(emisor, FacturasPrueba.receptor("3.2.2"));
		Receptor administracion = FacturasPrueba.receptorDeLaLista("P4800000D");
		// la lista no trae forma de pago; CrearFacturaWindow siempre pone una
		administracion.setTipoPago(ReceptorHelper.TRANSFERENCIA);
		Factura segunda = FacturasPrueba.borrador(emisor, administracion);
		// los centros que guarda CrearDatosContratanteWindow, con una versión anterior a la de la lista
		segunda.setVersionDatosContratante("0");
		segunda.setOficinaContableCentreCode("LA0002345");
		segunda.setOrganoGestorCentreCode("L02000048");
		segunda.setUnidadTramitadoraCentreCode("LA0002346");
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, List.of(primera, segunda));

		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		String mostrarEmision = preferencias.getString("mostrar.emision");
		preferencias.setValue("mostrar.emision", "false");
		int[] avisos = { 0 };
		try {
			FacturasPrueba.conCertificadoEnFichero(() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("info.dialog.title"), v -> {
				avisos[0]++;
				v.dispose();
			}, () -> new EmitirFacturaListener(tabla).emitMultiple(tabla.getShell(), new ArrayList<Factura>(List.of(primera, segunda)))));
		} finally {
			preferencias.setValue("mostrar.emision", mostrarEmision);
			tabla.getShell().dispose();
		}

		assertEquals(1, avisos[0]);
		assertNull(segunda.getOficinaContableCentreCode());
		assertEquals(FacturaHelper.ESTADO_BORRADOR_VALUE, FacturaHelper.findById(primera.getId()).getEstado());
		assertEquals(FacturaHelper.ESTADO_BORRADOR_VALUE, FacturaHelper.findById(segunda.getId()).getEstado());
	}
}
