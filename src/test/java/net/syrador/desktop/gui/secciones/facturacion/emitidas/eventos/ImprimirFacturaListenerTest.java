/*
 * Checks that printing two selected drafts hands each one a PDF. The stored PDF is used when it
 * exists, and when it is missing one is generated from the XML into a temporary file. alEscritorio
 * captures the desktop open calls, and the captured paths are compared in selection order. The
 * first page of the generated PDF is then read as text to confirm it holds the receptor and the
 * total, and generado builds the temporary file name for an id.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Imprimir (ImprimirFacturaListener) dos facturas seleccionadas: la que tiene su PDF se pasa tal
 * cual a la impresora (o al visor); la que ha perdido el PDF se pasa generado de su XML en
 * resources/temp/factura-imprimir-id.pdf. Sin impresora del escritorio, las dos van al visor.
 */
@ExtendWith(FacturasPrueba.class)
class ImprimirFacturaListenerTest {

	@Test
	void pdfGuardadoOGeneradoDelXml() throws Throwable {
		Factura conPdf = FacturaHelper.findById(FacturasPrueba.borrador("3.2.2").getId());
		Factura sinPdf = FacturaHelper.findById(FacturasPrueba.borrador("3.2.2").getId());
		// Deleting the second draft's stored PDF forces the path that generates the PDF from the
		// XML.
		new File(sinPdf.getRutaPDF()).delete();
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE,
				List.of(conPdf, sinPdf));
		// de otra base de datos puede quedar un PDF generado con el mismo id
		List.of(conPdf, sinPdf).forEach(factura -> generado(factura).delete());

		// alEscritorio returns the absolute paths handed to the desktop while the listener runs.
		List<String> abiertos = FacturasPrueba.alEscritorio(() -> new ImprimirFacturaListener(tabla).widgetSelected(null));
		tabla.getShell().dispose();

		// No temporary file appears for the invoice that still had its PDF, which shows that its
		// stored PDF was passed as it was.
		assertFalse(generado(conPdf).exists());
		// Order matters: the first row's stored PDF comes first, then the file generated for the
		// second row.
		assertEquals(List.of(new File(conPdf.getRutaPDF()).getAbsolutePath(), generado(sinPdf).getAbsolutePath()), abiertos);
		PdfReader pdf = new PdfReader(generado(sinPdf).getPath());
		String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
		pdf.close();
		assertTrue(texto.contains(sinPdf.getReceptorRazonSocial()), texto);
		// The total is searched with a decimal comma, 190,80, as the generated PDF prints it.
		assertTrue(texto.contains("190,80"), texto);
	}

	/**
	 * Builds the name the listener is expected to write under TMP_PATH, for example
	 * factura-imprimir-12.pdf for id 12, so this helper must stay in step with the listener.
	 */
	private static File generado(Factura factura) {
		return new File(ResourceHelper.TMP_PATH, "factura-imprimir-" + factura.getId() + ".pdf");
	}
}
