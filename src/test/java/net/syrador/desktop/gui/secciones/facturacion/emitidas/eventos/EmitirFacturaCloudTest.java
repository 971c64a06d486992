/*
 * Drives EmitirFacturaListener to issue two drafts while the preferences select cloud signing,
 * then checks every stored file of both invoices. The setup swaps four preference values and two
 * system properties. The old preference values are kept in a map so that the finally block
 * restores them even if the listener throws. After issuing, each invoice is reloaded and the
 * signatures on its Syrador XML, TicketBAI XML and PDF are validated. The PDF's signature
 * dictionary and object table are then read with iText to confirm that the reason, location and
 * stamp image came from the preferences.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.izenpe.giltza.desktop.GiltzaConfig;

import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.syrador.core.validate.PdfValidator;
import net.syrador.core.validate.XadesValidator;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.TicketBaiHelper;

/**
 * Emitir con la firma en la nube (preferencias.radioCertType.active = 3, firmarCloud): el cliente de
 * firma recibe con cada borrador el PDF con la razón, el lugar y el sello de las preferencias
 * (plantillas de resources/giltza) y los XML Syrador y TicketBAI, y los firmados quedan en
 * resources/db/syrador con la factura emitida. El aviso de configuración del certificado que sale
 * antes (el tipo 3 no carga almacén) se cierra.
 */
@ExtendWith(FacturasPrueba.class)
class EmitirFacturaCloudTest {

	@Test
	void firmaLosDosBorradoresEnLaNube() throws Throwable {
		// The issuer uses AdmonTribCompetenteType.DFG, and the test later expects a TicketBAI XML
		// for each invoice.
		Emisor emisor = FacturasPrueba.emisor(AdmonTribCompetenteType.DFG);
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		// TicketBAI pide números correlativos en la serie
		Factura primera = FacturasPrueba.borrador(emisor, receptor);
		Factura segunda = FacturasPrueba.factura(emisor, receptor, FacturasPrueba.linea("Consultoría", "2", "100", "10", "21", "15"));
		// The series number is the first invoice's number plus one, so 41 becomes 42. It must
		// parse as an integer, otherwise parseInt throws before anything is issued.
		segunda.setSerieNumero(String.valueOf(Integer.parseInt(primera.getSerieNumero()) + 1));
		// guardar stores the edited second invoice, and the list keeps the instance it returns,
		// whose id is used for the reload at the end.
		List<Factura> borradores = List.of(primera, FacturasPrueba.guardar(segunda));
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, borradores);
		// sello en JPEG: iText lo guarda en el PDF tal cual
		File sello = new File("resources/temp/sello-" + FacturasPrueba.unico() + ".jpg");
		// The unique suffix keeps runs from sharing a stamp file, and mkdirs makes sure the temp
		// folder exists before the image is written into it.
		sello.getParentFile().mkdirs();
		// A blank 40 by 20 RGB image is enough, because the test only compares its exact file
		// bytes with the streams inside the signed PDF.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", sello);

		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		// Each key's previous value is recorded before it is overwritten, so the finally block can
		// put every one back.
		Map<String, String> antes = new HashMap<String, String>();
		// Map.of keeps no iteration order, but each key is saved and set on its own, so the order
		// does not matter.
		Map.of("preferencias.radioCertType.active", "3", "firma.apariencia.razon", "Conforme", "firma.apariencia.localizacion",
				"Donostia", "sello.firma", sello.getPath()).forEach((clave, valor) -> {
					antes.put(clave, preferencias.getString(clave));
					preferencias.setValue(clave, valor);
				});
		// la clave con la que firma el cliente de firma en la nube de prueba (como en el README)
		System.setProperty(GiltzaConfig.PKCS12_PATH_PROPERTY, FacturasPrueba.P12);
		System.setProperty(GiltzaConfig.PKCS12_PASSWORD_PROPERTY, "1234");
		try {
			// conVentana disposes any window whose title is the localized info.dialog.title, so
			// the run does not stop at that dialog while the listener issues.
			FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("info.dialog.title"), aviso -> aviso.dispose(),
					() -> new EmitirFacturaListener(tabla).widgetSelected(null));
		} finally {
			// Preferences are restored, both system properties are cleared and the shell is
			// disposed, whether or not issuing threw.
			antes.forEach(preferencias::setValue);
			System.clearProperty(GiltzaConfig.PKCS12_PATH_PROPERTY);
			System.clearProperty(GiltzaConfig.PKCS12_PASSWORD_PROPERTY);
			tabla.getShell().dispose();
		}

		// The stamp's file bytes are read once and then compared with every stream of each signed
		// PDF.
		byte[] imagen = Files.readAllBytes(sello.toPath());
		for (Factura borrador : borradores) {
			// Each invoice is reloaded by id, so the checks see the stored state rather than the
			// objects handed to the table.
			Factura factura = FacturaHelper.findById(borrador.getId());
			assertEquals(FacturaHelper.ESTADO_EMITIDA_VALUE, factura.getEstado());
			// Exactly one valid XAdES signature is expected on the Syrador XML. The validator's
			// error text becomes the failure message.
			List<XadesSignatureInfo> firmas = XadesValidator.validar(factura.getRutaSyrador());
			assertEquals(1, firmas.size());
			assertTrue(firmas.get(0).isValid(), firmas.get(0).getError());
			// The TicketBAI path is TICKETBAI_PATH, then the invoice id, then TICKETBAI_FILE, so
			// an invoice with id 7 has 7 between the two parts.
			assertTrue(XadesValidator.validar(TicketBaiHelper.TICKETBAI_PATH + factura.getId() + TicketBaiHelper.TICKETBAI_FILE).get(0).isValid());
			List<PDFSignatureInfo> firmasPdf = PdfValidator.validar(factura.getRutaPDF());
			assertEquals(1, firmasPdf.size());
			assertTrue(firmasPdf.get(0).isValid(), firmasPdf.get(0).getError());

			PdfReader pdf = new PdfReader(factura.getRutaPDF());
			AcroFields campos = pdf.getAcroFields();
			// The dictionary of the first signature field holds the reason and location strings
			// that came from the preferences.
			PdfDictionary firma = campos.getSignatureDictionary(campos.getSignatureNames().get(0));
			assertEquals("Conforme", firma.getAsString(PdfName.REASON).toUnicodeString());
			assertEquals("Donostia", firma.getAsString(PdfName.LOCATION).toUnicodeString());
			// The stamp counts as embedded only if some stream's undecoded bytes equal the JPEG
			// file exactly.
			boolean conSello = false;
			// Object numbers start at 1 because entry 0 of a PDF cross-reference table is not a
			// real object. The loop scans every object after it.
			for (int i = 1; i < pdf.getXrefSize(); i++) {
				// getStreamBytesRaw returns a stream without applying its filters, so an image
				// stored as-is can be compared byte for byte.
				if (pdf.getPdfObject(i) instanceof PRStream && Arrays.equals(imagen, PdfReader.getStreamBytesRaw((PRStream) pdf.getPdfObject(i)))) {
					conSello = true;
				}
			}
			assertTrue(conSello);
			pdf.close();
		}
	}
}
