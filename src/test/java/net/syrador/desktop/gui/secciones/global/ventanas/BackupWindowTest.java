/*
 * Runs BackupWindow's accept action against temporary folders and checks the resulting copy on
 * disk. aceptar builds the window and writes its private shell and folder fields by reflection. It
 * then calls the private accept listener directly, while a repeating timer closes the notices the
 * copy opens so that the call can return. The test copies a small tree once, then adds a file and
 * copies again to the same destination, which must be refused.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.LanguageResource;

/**
 * Backup (Herramientas › Copia de seguridad): BackupWindow's accept button copies the program's
 * folder to the destination beside it, with a progress window and a closing notice. Here both
 * folders are temporary ones instead of the working directory the window proposes.
 */
class BackupWindowTest {

	@Test
	void acceptCopiesTheWholeFolderAndRefusesAnExistingDestination(@TempDir Path carpeta) throws Exception {
		// A nested file plus a properties file shows that subfolders and their contents are
		// copied.
		Path origen = carpeta.resolve("f4ktur");
		Files.createDirectories(origen.resolve("resources/db/syrador"));
		Files.writeString(origen.resolve("resources/db/syrador/1.xml"), "<factura/>");
		Files.writeString(origen.resolve("resources/preferences-syrador.properties"), "idioma=es_ES");
		// The destination is a sibling folder that does not exist yet.
		Path destino = carpeta.resolve("f4ktur copia");

		aceptar(origen, destino);
		assertEquals("<factura/>", Files.readString(destino.resolve("resources/db/syrador/1.xml")));
		assertEquals("idioma=es_ES", Files.readString(destino.resolve("resources/preferences-syrador.properties")));

		// a second copy to the same destination is refused and leaves it as it was
		Files.writeString(origen.resolve("resources/db/syrador/2.xml"), "<factura/>");
		// Because the second run is refused, the newly added 2.xml must be missing from the
		// destination.
		aceptar(origen, destino);
		assertFalse(Files.exists(destino.resolve("resources/db/syrador/2.xml")));
	}

	/**
	 * Presses accept in a window whose folders are the given ones. Its notices (titled like the
	 * window) are closed as the user would close them.
	 */
	private static void aceptar(Path origen, Path destino) throws Exception {
		Display display = Display.getDefault();
		Shell principal = new Shell(display);
		BackupWindow ventana = new BackupWindow(principal);
		// The window's shell is replaced by a child of principal, so disposing principal at the
		// end closes it as well.
		campo("sShell").set(ventana, new Shell(principal));
		campo("pathOrigen").set(ventana, origen.toString());
		campo("pathDestino").set(ventana, destino.toString());
		// BotonAceptarListener is a private inner class. It is found by its binary name with the
		// dollar sign, and its constructor takes the enclosing BackupWindow.
		Constructor<?> constructor = Class.forName(BackupWindow.class.getName() + "$BotonAceptarListener")
				.getDeclaredConstructor(BackupWindow.class);
		constructor.setAccessible(true);
		SelectionListener aceptar = (SelectionListener) constructor.newInstance(ventana);

		String titulo = LanguageResource.getLanguage().getString("backup.tituloVentana");
		// Sixty seconds after this point, the closer stops being selective and closes every
		// window.
		long limite = System.currentTimeMillis() + 60000;
		Runnable cerrarAvisos = new Runnable() {
			private final Set<Shell> abiertos = new HashSet<Shell>();

			public void run() {
				// a notice is closed on the second look, once it waits for the user; past the limit
				// every window is closed, so that a failure cannot leave the run waiting
				boolean todas = System.currentTimeMillis() > limite;
				try {
					for (Shell dialogo : display.getShells()) {
						// abiertos.add returns false the second time a shell is seen, so a visible
						// notice is disposed on the timer tick after the one that first saw it.
						// Past the limit, todas disposes every shell on the display.
						if (!dialogo.isDisposed() && (todas || dialogo.isVisible() && titulo.equals(dialogo.getText()) && !abiertos.add(dialogo))) {
							dialogo.dispose();
						}
					}
				} finally {
					// Rescheduling in finally keeps the timer running even if a dispose throws.
					display.timerExec(500, this);
				}
			}
		};
		// The timer fires only while the display dispatches events, which happens while the
		// notices wait for input.
		display.timerExec(500, cerrarAvisos);
		try {
			aceptar.widgetSelected(null);
		} finally {
			// A negative time cancels the pending timer, so it does not carry over into the next
			// call.
			display.timerExec(-1, cerrarAvisos);
			principal.dispose();
		}
	}

	private static Field campo(String nombre) throws NoSuchFieldException {
		Field campo = BackupWindow.class.getDeclaredField(nombre);
		campo.setAccessible(true);
		return campo;
	}
}
