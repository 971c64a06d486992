/*
 * Checks adding and removing an attachment on a draft invoice through the windows used by
 * GestionAdjuntosDialog. CrearAdjuntoWindow is opened with a chosen temporary file, and its
 * description field is filled before accepting. The stored attachment is then checked for
 * description, path and content. A TablaAdjuntos built afterwards shows the row, and
 * EliminarAdjuntoListener deletes it. The database, the table, the stored copy and the original
 * file are checked after the deletion.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.EliminarAdjuntoListener;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.AdjuntoHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Adjuntos de una factura con lo que llama GestionAdjuntosDialog: añadir (CrearAdjuntoWindow tras
 * elegir el fichero) guarda el adjunto con una copia del fichero en resources/db/adjuntos con su id
 * y extensión; eliminar (EliminarAdjuntoListener sobre la fila seleccionada) quita la fila y la
 * copia, y deja el fichero elegido.
 */
@ExtendWith(FacturasPrueba.class)
class GestionAdjuntosDialogTest {

	@TempDir
	static File carpeta;

	@Test
	void aniadirYEliminar() throws Throwable {
		Factura factura = FacturasPrueba.borrador("3.2.2");
		File elegido = new File(carpeta, "plano.txt");
		// Unique content makes the byte comparison prove that the stored file is a copy of this
		// one.
		Files.writeString(elegido.toPath(), "Plano de la obra " + FacturasPrueba.unico());
		Shell dialogo = new Shell(Display.getDefault());

		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("adjuntos.crear.titulo_ventana"), ventana -> {
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("unidades.crear.descripcion"), Text.class)
					.setText("Plano de obra");
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> new CrearAdjuntoWindow(dialogo, factura, elegido.getPath()).createSShell());

		// The attachments come back as a collection, which is copied to a list so the single
		// element can be taken by index.
		List<Adjunto> adjuntos = List.copyOf(FacturaHelper.findById(factura.getId()).getAdjuntos());
		assertEquals(1, adjuntos.size());
		Adjunto adjunto = adjuntos.get(0);
		assertEquals("Plano de obra", adjunto.getDescripcion());
		// The copy is named after the attachment id and keeps the chosen file's ".txt" extension,
		// inside the general attachments folder.
		assertEquals(AdjuntoHelper.ADJUNTOS_PATH + adjunto.getId() + ".txt", adjunto.getRuta());
		assertArrayEquals(Files.readAllBytes(elegido.toPath()), Files.readAllBytes(new File(adjunto.getRuta()).toPath()));

		// The table is built only after the attachment exists, because it lists the invoice's
		// attachments when created.
		TablaAdjuntos tabla = new TablaAdjuntos(dialogo, SWT.NONE, factura);
		tabla.getTable().select(0);
		// The listener acts on the row selected above, and it is fired with a null event.
		new EliminarAdjuntoListener(tabla).widgetSelected(null);

		assertTrue(FacturaHelper.findById(factura.getId()).getAdjuntos().isEmpty());
		assertEquals(0, tabla.getTable().getItemCount());
		assertFalse(new File(adjunto.getRuta()).exists());
		// Deleting removes only the stored copy; the file the user chose stays in place.
		assertTrue(elegido.isFile());
		dialogo.dispose();
	}
}
