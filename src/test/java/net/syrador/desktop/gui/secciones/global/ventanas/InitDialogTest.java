/*
 * Simulates a start-up where the server offers a newer version, and follows the user pressing
 * Install. The local version is lowered by one in memory, the server versions are fetched, and
 * Syrador's private createSShell and actualizarAplicacion are invoked by reflection. Inside
 * alEscritorio, which returns the pages handed to the desktop browser, conVentana catches the
 * dialog titled with the server version, records its texts and presses Install. A finally block
 * restores the version and the notice preference. The assertions then check the dialog contents,
 * the opened page, the disposed display and that no update error was raised.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.version.VersionHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Versión nueva al arrancar (Syrador.actualizarAplicacion): el servidor de actualizaciones de
 * prueba anuncia la versión que distribuye, que es la del programa; con la versión local rebajada
 * en uno (en memoria, por encima de la mínima) se abre InitDialog con el número de la versión, sus
 * novedades, el mensaje con la palabra Instalar en negrita y la página de descarga. Instalar entrega
 * esa página al navegador del escritorio y cierra el programa (la pantalla entera).
 */
@ExtendWith(FacturasPrueba.class)
class InitDialogTest {

	@Test
	void versionNuevaConNovedadesEInstalar() throws Throwable {
		Properties configuracion = ResourceHelper.getConfiguration();
		PreferenceStore preferencias = ResourceHelper.getPreferences();
		String local = configuracion.getProperty("application.local.version");
		// The notice preference is kept so that it can be written back, because the preferences
		// are saved at the end.
		String primerAviso = preferencias.getString("ef4ktur.newVersion.noticeDate");
		// VersionHelper lee la versión local al cargarse; solo se cambia en memoria, no en el fichero
		configuracion.setProperty("application.local.version", String.valueOf(Integer.parseInt(local.trim()) - 1));
		List<String> visto = new ArrayList<String>();
		List<String> abiertos;
		// The flag starts true, so the final assertFalse passes only if actualizarAplicacion ran
		// and returned false.
		boolean[] actualizada = { true };
		Display pantalla = Display.getDefault();
		try {
			// The server versions are fetched first because the dialog title is built from the
			// server version.
			VersionHelper.getServerVersions();
			String titulo = MessageFormat.format(LanguageResource.getLanguage().getString("update.application.window.title"),
					VersionHelper.getServerApplicationVersionAsString());
			Syrador syrador = new Syrador();
			Method crear = Syrador.class.getDeclaredMethod("createSShell");
			crear.setAccessible(true);
			// The main shell is created before the update check runs.
			crear.invoke(syrador);
			Method actualizar = Syrador.class.getDeclaredMethod("actualizarAplicacion", Display.class);
			actualizar.setAccessible(true);

			abiertos = FacturasPrueba.alEscritorio(() -> FacturasPrueba.conVentana(titulo, dialogo -> {
				List<StyledText> textos = FacturasPrueba.controles(dialogo, StyledText.class);
				// The second StyledText is the message. The first holds the new features.
				StyledText mensaje = textos.get(1);
				StyleRange negrita = mensaje.getStyleRanges()[0];
				visto.add(textos.get(0).getText());
				visto.add(mensaje.getText());
				// A StyleRange gives start and length, but getText(start, end) includes end, hence
				// the minus one. An empty string is recorded if the first range is not bold.
				visto.add((negrita.fontStyle & SWT.BOLD) != 0 ? mensaje.getText(negrita.start, negrita.start + negrita.length - 1) : "");
				// The Browser's text is recorded so the download page can be looked for in it.
				visto.add(FacturasPrueba.texto(FacturasPrueba.controles(dialogo, Browser.class).get(0)));
				CLabel botonInstalar = FacturasPrueba.controles(dialogo, CLabel.class).get(0);
				// The button is a CLabel, so both mouse events of a real click are sent in order.
				botonInstalar.notifyListeners(SWT.MouseDown, new Event());
				botonInstalar.notifyListeners(SWT.MouseUp, new Event());
			}, () -> actualizada[0] = (Boolean) actualizar.invoke(null, pantalla)));
		} finally {
			// These are restored in finally, so the lowered version and a changed notice
			// preference never reach later tests or the saved preferences.
			configuracion.setProperty("application.local.version", local);
			preferencias.setValue("ef4ktur.newVersion.noticeDate", primerAviso);
			preferencias.save();
		}

		// Four entries exist only if the dialog callback ran to its end.
		assertEquals(4, visto.size(), "No se abrió el diálogo de versión nueva");
		List<String> novedades = VersionHelper.getServerNewVersionFeatures().get("es");
		assertFalse(novedades.isEmpty());
		// Each Spanish feature announced by the server must appear in the features text.
		novedades.forEach(novedad -> assertTrue(visto.get(0).contains(novedad), novedad));
		assertEquals(LanguageResource.getLanguage().getString("update.application.version.available"), visto.get(1));
		assertEquals("Instalar", visto.get(2));
		assertTrue(visto.get(3).contains(ResourceHelper.getEf4ktur().getProperty("application.download.page")), visto.get(3));
		// Exactly one page reached the desktop browser: the download page.
		assertEquals(List.of(ResourceHelper.getEf4ktur().getProperty("application.download.page")), abiertos);
		// Install closes the whole program, so the default display ends up disposed.
		assertTrue(pantalla.isDisposed());
		assertFalse(actualizada[0]);
		// sin el aviso de error de la actualización
		Field error = Syrador.class.getDeclaredField("errorActualizar");
		error.setAccessible(true);
		assertFalse(error.getBoolean(null));
	}
}
