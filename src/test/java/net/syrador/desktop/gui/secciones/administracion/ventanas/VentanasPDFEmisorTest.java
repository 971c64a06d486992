/*
 * Opens CabeceraPDFWindow and ClausulaRGPDWindow for a new issuer, fills their fields and presses
 * Aceptar through FacturasPrueba. It then reloads the issuer by CIF to check what was saved and
 * builds a draft invoice for it to inspect the PDF. abrir gives each window a fresh parent Shell
 * and registers the filling step for the window's title before opening it. The PDF is read with
 * iText: the header image is found by its pixel size, and the clause in the text of the last page.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStream;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Datos del PDF de un emisor (Gestión › Emisores): la imagen de cabecera que se elige en
 * CabeceraPDFWindow y la cláusula RGPD que se escribe en ClausulaRGPDWindow quedan guardadas en el
 * emisor y salen en el PDF de sus facturas (FacturaPDFHelper).
 */
@ExtendWith(FacturasPrueba.class)
class VentanasPDFEmisorTest {

	/**
	 * One temporary folder shared by both tests; only the header test writes into it.
	 */
	@TempDir
	static File carpeta;

	@Test
	void imagenDeCabecera() throws Throwable {
		// imagen de un tamaño que no tiene ninguna otra del PDF
		File imagen = new File(carpeta, "cabecera.png");
		// A blank 123×45 RGB PNG; only its size matters, since tieneImagen identifies it by width
		// and height.
		ImageIO.write(new BufferedImage(123, 45, BufferedImage.TYPE_INT_RGB), "png", imagen);
		Emisor emisor = FacturasPrueba.emisor(null);

		abrir("sociedades.cabeceraPDF.titulo_ventana", ventana -> FacturasPrueba
				.campo(ventana, LanguageResource.getLanguage().getString("preferencias.pdf.imagen_cabecera"), Text.class)
				.setText(imagen.getAbsolutePath()), padre -> new CabeceraPDFWindow(padre, emisor).createSShell());

		// Reloaded from the database, so the path comes from the saved row and not from the
		// in-memory emisor.
		Emisor guardado = EmisorHelper.getEmisorByCif(emisor.getCif()).get(0);
		assertEquals(imagen.getAbsolutePath(), guardado.getImagenCabeceraPath());
		// The draft is built from the reloaded issuer, so its PDF uses the saved header.
		Factura factura = FacturasPrueba.borrador(guardado, FacturasPrueba.receptor("3.2.2"));
		assertTrue(tieneImagen(factura.getRutaPDF(), 123, 45));
	}

	@Test
	void clausulaRGPD() throws Throwable {
		// The unique suffix means text found in the PDF can only come from this run.
		String clausula = "Clausula de prueba " + FacturasPrueba.unico();
		Emisor emisor = FacturasPrueba.emisor(null);

		abrir("sociedades.clausulaRGPD.titulo_ventana", ventana -> {
			// la casilla de incluir la cláusula es el primer botón
			FacturasPrueba.controles(ventana, Button.class).get(0).setSelection(true);
			FacturasPrueba.controles(ventana, Text.class).get(0).setText(clausula);
		}, padre -> new ClausulaRGPDWindow(padre, emisor).createSShell());

		Emisor guardado = EmisorHelper.getEmisorByCif(emisor.getCif()).get(0);
		// Selecting the first Button must have stored the include flag.
		assertTrue(guardado.getIncluirTextoRGPD());
		Factura factura = FacturasPrueba.borrador(guardado, FacturasPrueba.receptor("3.2.2"));
		PdfReader pdf = new PdfReader(factura.getRutaPDF());
		// Only the last page is read, where the clause is expected.
		String texto = PdfTextExtractor.getTextFromPage(pdf, pdf.getNumberOfPages());
		pdf.close();
		assertTrue(texto.contains(clausula), texto);
	}

	/** Abre la ventana sobre una ventana padre, el usuario rellena los campos y acepta. */
	private static void abrir(String titulo, Consumer<Shell> rellenar, Consumer<Shell> abrir) throws Throwable {
		// A fresh parent for each window, disposed once that window has been handled.
		Shell padre = new Shell(Display.getDefault());
		// The handler is tied to the window's title: it fills the fields and presses Aceptar. The
		// window opens only inside the Runnable, so the handler is already in place.
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString(titulo), ventana -> {
			rellenar.accept(ventana);
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> abrir.accept(padre));
		padre.dispose();
	}

	/** Si el PDF lleva una imagen de ese ancho y alto en píxeles. */
	private static boolean tieneImagen(String ruta, int ancho, int alto) throws IOException {
		PdfReader pdf = new PdfReader(ruta);
		// The reader is closed in finally, even when a lookup throws.
		try {
			// Object numbers run from 1 to getXrefSize() - 1; entry 0 of a PDF cross-reference
			// table is never a real object.
			for (int i = 1; i < pdf.getXrefSize(); i++) {
				PdfObject objeto = pdf.getPdfObject(i);
				// An image is a stream whose Subtype is Image, and its Width and Height are pixel
				// counts, for example 123 and 45 for the header.
				if (objeto instanceof PdfStream && PdfName.IMAGE.equals(((PdfStream) objeto).get(PdfName.SUBTYPE))
						&& ((PdfStream) objeto).getAsNumber(PdfName.WIDTH).intValue() == ancho
						&& ((PdfStream) objeto).getAsNumber(PdfName.HEIGHT).intValue() == alto) {
					return true;
				}
			}
			return false;
		} finally {
			pdf.close();
		}
	}
}
