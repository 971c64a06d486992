/*
 * Tests for the invoice helpers. Each test builds draft invoices through FacturasPrueba, which
 * saves the row, writes the Syrador XML and renders the PDF. The tests then check the saved XML
 * against the schema of its version, re-run the accounting checks and read the PDF text back.
 * Several tests edit the saved XML on disk before calling validarContable again, so they depend on
 * the exact text the writer emits. The statistics test compares counts before and after, because
 * every test class in the JVM shares one database.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import net.syrador.persistent.model.hbm.Factura;

/**
 * Nueva factura en borrador (CrearFacturaWindow, boton.aceptar): FacturaHelper.save, saveAsSyrador
 * con el FacturaHelper3x de su versión y FacturaPDFHelper.generarPDFFactura. El XML cumple el
 * esquema de su versión y las comprobaciones contables del programa; el PDF muestra la factura.
 * Estadísticas (EstadisticasWindow): facturas por tipo, estado y año de emisión.
 */
@ExtendWith(FacturasPrueba.class)
class FacturaHelperTest {

	/**
	 * The version comes from the new receiver, because FacturasPrueba.factura copies
	 * receptor.getVersionSyrador() into the invoice.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "3.0", "3.1", "3.2", "3.2.1", "3.2.2" })
	void borradorEscribeXmlDeSuVersionYPdf(String version) throws Exception {
		Factura factura = FacturasPrueba.borrador(version);

		// Reloading from the database checks what was persisted, not the in-memory object.
		Factura guardada = FacturaHelper.findById(factura.getId());
		assertEquals(1, guardada.getLineaFacturas().size());
		// The XML path is derived from the generated id. For example, id 7 gives
		// resources/db/syrador/7.xml, relative to the working directory.
		assertEquals("resources/db/syrador/" + factura.getId() + ".xml", guardada.getRutaSyrador());

		String xml = guardada.getRutaSyrador();
		// The schema file is picked by version string, for example syrador-3.2.1.xsd, and a
		// violation makes validate throw, which fails the test.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new File("resources/xsd/syrador-" + version + ".xsd")).newValidator()
				.validate(new StreamSource(new File(xml)));
		assertEquals(version, SyradorHelper.getVersion(xml));
		// validarContable passes the test simply by returning without an exception.
		SyradorHelper.validarContable(xml, version);

		// Only page 1 is read, so the customer name and the total must both appear there; the
		// reader is closed before the assertions.
		PdfReader pdf = new PdfReader(guardada.getRutaPDF());
		String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
		pdf.close();
		assertTrue(texto.contains(factura.getReceptorRazonSocial()), texto);
		// 2 x 100 - 10 % = 180; IVA 21 % = 37,80; IRPF 15 % = 27,00; total 190,80
		assertTrue(texto.contains("190,80"), texto);
	}

	/** Factura 3.0 cuyo descuento de línea da solo el importe, sin DiscountRate. */
	@Test
	void descuentoDeLineaSinPorcentajeCumpleLasComprobacionesContables() throws Exception {
		// The earlier assertion proves the writer emitted the rate with four decimals; otherwise
		// the replace would silently change nothing and the test would prove nothing.
		Path xml = Paths.get(FacturasPrueba.borrador("3.0").getRutaSyrador());
		String contenido = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
		assertTrue(contenido.contains("<DiscountRate>10.0000</DiscountRate>"), contenido);
		Files.write(xml, contenido.replace("<DiscountRate>10.0000</DiscountRate>", "").getBytes(StandardCharsets.UTF_8));

		SyradorHelper.validarContable(xml.toString(), "3.0");
	}

	/**
	 * Factura 3.1 en dólares con impuestos: cada importe lleva su equivalencia en euros (1 USD =
	 * 2 EUR) y los totales van en dólares.
	 */
	@Test
	void facturaEnOtraMonedaConImpuestosCumpleLasComprobacionesContables() throws Exception {
		Path xml = Paths.get(FacturasPrueba.borrador("3.1").getRutaSyrador());
		String contenido = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8)
				.replace("<InvoiceCurrencyCode>EUR</InvoiceCurrencyCode>", "<InvoiceCurrencyCode>USD</InvoiceCurrencyCode>");
		// The pattern also matches negative amounts, and each match gets an EquivalentInEuros
		// element right after it at twice the value, for example 190.80 becomes 381.60.
		Matcher importe = Pattern.compile("<TotalAmount>([-0-9.]+)</TotalAmount>").matcher(contenido);
		StringBuffer enDolares = new StringBuffer();
		while (importe.find()) {
			importe.appendReplacement(enDolares, importe.group() + "<EquivalentInEuros>"
					+ new BigDecimal(importe.group(1)).multiply(BigDecimal.valueOf(2)).setScale(2) + "</EquivalentInEuros>");
		}
		importe.appendTail(enDolares);
		Files.write(xml, enDolares.toString().getBytes(StandardCharsets.UTF_8));

		SyradorHelper.validarContable(xml.toString(), "3.1");
	}

	/** Factura 3.1 con una subvención que da solo el importe, sin SubsidyRate. */
	@Test
	void subvencionSinPorcentajeCumpleLasComprobacionesContables() throws Exception {
		// In the replacement "$1150.00" Java reads only group 1, since group 11 does not exist
		// (there are three), so 190.80 becomes 150.00 in outstanding, executable and installment
		// amounts, with or without an inner TotalAmount.
		Path xml = Paths.get(FacturasPrueba.borrador("3.1").getRutaSyrador());
		// Total 190,80 - subvención 40,80 = 150,00 a pagar
		String contenido = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8)
				.replace("<InvoiceTotal>190.80</InvoiceTotal>", "<InvoiceTotal>190.80</InvoiceTotal><Subsidies><Subsidy>"
						+ "<SubsidyDescription>Ayuda</SubsidyDescription><SubsidyAmount>40.80</SubsidyAmount></Subsidy></Subsidies>")
				.replaceAll("(<(TotalOutstandingAmount|TotalExecutableAmount|InstallmentAmount)>(<TotalAmount>)?)190\\.80", "$1150.00");
		// This proves the InvoiceTotal replacement found its target.
		assertTrue(contenido.contains("<SubsidyAmount>40.80</SubsidyAmount>"), contenido);
		Files.write(xml, contenido.getBytes(StandardCharsets.UTF_8));

		SyradorHelper.validarContable(xml.toString(), "3.1");
	}

	@Test
	void xmlLlevaLaFechaDeEmisionGuardada() throws Exception {
		Factura factura = FacturasPrueba.factura(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2"),
				FacturasPrueba.linea("Consultoría", "2", "100", "10", "21", "15"));
		// Calendar months are zero-based constants; only the date part is expected in IssueDate.
		factura.setFechaEmision(new GregorianCalendar(2020, Calendar.MARCH, 15, 10, 0).getTime());
		FacturasPrueba.guardar(factura);

		String xml = new String(Files.readAllBytes(Paths.get(factura.getRutaSyrador())), StandardCharsets.UTF_8);
		assertTrue(xml.contains("<IssueDate>2020-03-15</IssueDate>"), xml);
	}

	@Test
	void estadisticasCuentanPorTipoEstadoYAnio() throws Exception {
		int anio = new GregorianCalendar().get(Calendar.YEAR);
		// Counts are taken first and only the increase is asserted, since earlier tests leave
		// invoices in the shared database.
		int borradores = FacturaHelper.getNumeroFacturas(0, 0, anio);
		int archivadas = FacturaHelper.getNumeroFacturas(0, 3, anio);
		int borradoresAnterior = FacturaHelper.getNumeroFacturas(0, 0, anio - 1);

		FacturasPrueba.borrador("3.2.2");
		// The second draft is archived and saved again, so drafts grow by one, not two.
		Factura archivada = FacturasPrueba.borrador("3.2.2");
		archivada.setEstado(FacturaHelper.ESTADO_ARCHIVADA_VALUE);
		FacturaHelper.save(archivada);
		Factura anterior = FacturasPrueba.factura(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2"),
				FacturasPrueba.linea("Consultoría", "2", "100", "10", "21", "15"));
		// The last hour of the previous year checks the year boundary of the count.
		anterior.setFechaEmision(new GregorianCalendar(anio - 1, Calendar.DECEMBER, 31, 23, 0).getTime());
		FacturasPrueba.guardar(anterior);

		assertEquals(borradores + 1, FacturaHelper.getNumeroFacturas(0, 0, anio));
		assertEquals(archivadas + 1, FacturaHelper.getNumeroFacturas(0, 3, anio));
		assertEquals(borradoresAnterior + 1, FacturaHelper.getNumeroFacturas(0, 0, anio - 1));
	}
}
