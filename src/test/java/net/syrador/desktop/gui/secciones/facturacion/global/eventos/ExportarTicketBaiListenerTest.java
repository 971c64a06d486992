/*
 * Checks the two signed TicketBAI registers of a cancelled invoice and what the type dialog
 * returns. An invoice with a TicketBAI record is cancelled synchronously and reloaded, so its
 * cancellation path is set. elegir opens ElegirTipoArchivoTicketBaiDialog, selects a combo option
 * and returns what open gives back. The native save dialog is skipped: each register is copied
 * with ExportHelper.copyFile, and the copies are checked for root element, invoice number and
 * signature.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaProgress;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.ElegirTipoArchivoTicketBaiDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Guardar el XML TicketBAI (ExportarTicketBaiListener) de una factura anulada: en la pestaña de
 * anuladas el usuario elige en ElegirTipoArchivoTicketBaiDialog el registro de emisión o el de
 * anulación y, tras el diálogo nativo de guardar, el programa copia ese registro firmado
 * (ExportHelper.copyFile) al fichero elegido.
 */
@ExtendWith(FacturasPrueba.class)
class ExportarTicketBaiListenerTest {

	@TempDir
	static File carpeta;

	@Test
	void registrosDeEmisionYDeAnulacion() throws Throwable {
		Factura factura = FacturasPrueba.conTicketBai(AdmonTribCompetenteType.DFG);
		// Running the progress task with a NullProgressMonitor performs the cancellation on this
		// thread, before the next step.
		new AnularFacturaProgress(FirmarFacturaHelper.ALIAS, factura).run(new NullProgressMonitor());
		// The invoice is reloaded so getRutaAnulacionTicketBai reflects the cancellation just
		// stored.
		factura = FacturaHelper.findById(factura.getId());

		// Combo index 0 maps to the issue register and index 1 to the cancellation register.
		assertEquals(ElegirTipoArchivoTicketBaiDialog.XML_EMISION, elegir(0));
		assertEquals(ElegirTipoArchivoTicketBaiDialog.XML_ANULACION, elegir(1));

		File emision = new File(carpeta, "emision.xml");
		File anulacion = new File(carpeta, "anulacion.xml");
		ExportHelper.copyFile(factura.getRutaTicketBai(), emision.getPath());
		ExportHelper.copyFile(factura.getRutaAnulacionTicketBai(), anulacion.getPath());
		String alta = Files.readString(emision.toPath());
		String baja = Files.readString(anulacion.toPath());
		// The pattern allows an optional XML declaration and a namespace prefix on the root.
		// Because the name must follow "<" or the prefix directly, "<AnulaTicketBai" fails the
		// issue pattern.
		assertTrue(alta.matches("(?s)(<\\?xml[^>]*>)?\\s*<(\\w+:)?TicketBai\\b.*"), alta);
		assertTrue(baja.matches("(?s)(<\\?xml[^>]*>)?\\s*<(\\w+:)?AnulaTicketBai\\b.*"), baja);
		for (String registro : new String[] { alta, baja }) {
			assertTrue(registro.contains("<NumFactura>" + factura.getSerieNumero() + "</NumFactura>"), registro);
			// SignatureValue in each copy shows the exported register is the signed one.
			assertTrue(registro.contains("SignatureValue"), registro);
		}
	}

	/** Lo que devuelve el diálogo cuando el usuario deja esa opción elegida y acepta. */
	private static int elegir(int opcion) throws Throwable {
		String titulo = LanguageResource.getLanguage().getString("select.tb.format.title");
		Shell shell = new Shell(Display.getDefault());
		// This is an array so the lambda can store the dialog's return value for the method to
		// return.
		int[] tipo = new int[1];
		FacturasPrueba.conVentana(titulo, dialogo -> {
			FacturasPrueba.controles(dialogo, Combo.class).get(0).select(opcion);
			FacturasPrueba.pulsar(dialogo, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> tipo[0] = new ElegirTipoArchivoTicketBaiDialog(shell).open(titulo));
		shell.dispose();
		return tipo[0];
	}
}
