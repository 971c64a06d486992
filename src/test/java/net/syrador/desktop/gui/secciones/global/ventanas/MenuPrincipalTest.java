package net.syrador.desktop.gui.secciones.global.ventanas;

import static net.syrador.persistent.model.helper.FacturasPrueba.campo;
import static net.syrador.persistent.model.helper.FacturasPrueba.conVentana;
import static net.syrador.persistent.model.helper.FacturasPrueba.controles;
import static net.syrador.persistent.model.helper.FacturasPrueba.pulsar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.function.ThrowingConsumer;

import com.itextpdf.text.pdf.PdfReader;

import net.syrador.Version;
import net.syrador.core.registerApi.RegisterEfakturApi;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.RegisterEfakturHelper;

/**
 * Opciones del menú principal que abren una ventana: TicketBAI › Información y Acerca de, Ayuda ›
 * Licencia y Acerca de, y Registro › Registro (actualizar el registro de la instalación); y las que
 * dan al escritorio la guía rápida, el manual de usuario y las preguntas frecuentes. Se elige la
 * opción en la barra que crea MenuPrincipal, como el usuario, y se mira la ventana que abre o lo
 * que da a abrir.
 */
@ExtendWith(FacturasPrueba.class)
class MenuPrincipalTest {

	@Test
	void informacionTicketBai() throws Throwable {
		Display display = Display.getDefault();
		// GTK selecciona la primera fila al darle el foco y cada selección abre su enlace en el
		// navegador del sistema: aquí la selección no llega a la tabla
		Listener sinNavegador = e -> {
			if (e.widget instanceof Table) {
				e.type = SWT.None;
			}
		};
		display.addFilter(SWT.Selection, sinNavegador);
		List<String[]> vistas = new ArrayList<String[]>();
		int[] anchos = new int[2];
		try {
			conVentana(texto("info.ticketBai.windowtitle"), ventana -> {
				Table tabla = controles(ventana, Table.class).get(0);
				// el enlace se pinta con la letra del diálogo, Segoe UI de 9 puntos
				Font letra = new Font(display, "Segoe UI", 9, SWT.NORMAL);
				GC gc = new GC(tabla);
				gc.setFont(letra);
				for (TableItem fila : tabla.getItems()) {
					vistas.add(new String[] { fila.getText(1), fila.getText(2), fila.getText(0).strip(), (String) fila.getData() });
					anchos[1] = Math.max(anchos[1], gc.textExtent(fila.getText(0).strip()).x);
				}
				gc.dispose();
				letra.dispose();
				anchos[0] = tabla.getColumn(0).getWidth();
				pulsar(ventana, texto("general.boton.volver"));
			}, () -> elegir("submenu.ticketBai.info"));
		} finally {
			display.removeFilter(SWT.Selection, sinNavegador);
		}

		// una fila por hacienda: su nombre, su información y su enlace
		AdmonTribCompetenteType[] haciendas = AdmonTribCompetenteType.values();
		assertEquals(haciendas.length, vistas.size());
		for (int i = 0; i < haciendas.length; i++) {
			String[] fila = vistas.get(i);
			assertEquals(haciendas[i].getDescripcion(), fila[0]);
			assertFalse(fila[1].isBlank() || fila[1].contains("http"), fila[1]);
			assertTrue(fila[2].matches("https?://\\S+"), fila[2]);
			assertEquals(haciendas[i].name().toLowerCase() + "," + fila[2], fila[3]);
		}
		// la columna del enlace es tan ancha como el enlace más largo
		assertTrue(anchos[1] > 0 && anchos[0] >= anchos[1], anchos[0] + " < " + anchos[1]);
	}

	@Test
	void acercaDeTicketBai() throws Throwable {
		String acerca = String.join("\n", textos("submenu.ticketBai.about", "about.ticketBai.windowtitle"));

		Properties ef4ktur = ResourceHelper.getEf4ktur();
		assertTrue(acerca.contains(texto("about.ticketBai.entidad.nif") + " " + ef4ktur.getProperty("ticketBai.entidadDesarrolladora.nif")), acerca);
		assertTrue(acerca.contains(texto("about.ticketBai.entidad.razonSocial") + " "
				+ ef4ktur.getProperty("ticketBai.entidadDesarrolladora.razonSocial")), acerca);
		assertTrue(acerca.contains(texto("about.ticketBai.nombre") + " " + ef4ktur.getProperty("ticketBai.software.nombre")), acerca);
		assertTrue(acerca.contains(texto("about.ticketBai.version") + " " + Version.EFAKTUR.getVersion()), acerca);
	}

	@Test
	void licencia() throws Throwable {
		assertEquals(List.of(texto("about.licencia")), textos("submenu.licencia", "submenu.licencia"));
	}

	@Test
	void acercaDe() throws Throwable {
		List<String> acerca = textos("submenu.about", "about.windowtitle");

		assertEquals(texto("about.title") + " " + Version.EFAKTUR.getVersion(), acerca.get(0));
		assertTrue(acerca.get(1).contains("\nJVM " + System.getProperty("java.version") + " ("), acerca.get(1));
		assertTrue(acerca.get(1).endsWith("\n" + texto("about.licencia")), acerca.get(1));
	}

	/** En cada idioma de las preferencias, la guía rápida en PDF de ese idioma va al visor. */
	@Test
	void guiaRapida() throws Throwable {
		enCadaIdioma(idioma -> {
			List<String> abiertos = FacturasPrueba.alEscritorio(() -> elegir("submenu.primeros_pasos"));
			assertEquals(1, abiertos.size(), abiertos.toString());
			File guia = new File(abiertos.get(0));
			assertEquals(new File("resources/manuales/Guia_rapida_ef4ktur_" + idioma.split("_")[0] + ".pdf").getAbsoluteFile(), guia);
			assertTrue(new PdfReader(guia.getPath()).getNumberOfPages() > 0);
		});
	}

	/** El manual de usuario es la página del idioma del sistema. */
	@Test
	void manualUsuario() throws Throwable {
		assertEquals(List.of(ResourceHelper.getEf4ktur().getProperty("manualUsuario.url." + Locale.getDefault().getLanguage())),
				FacturasPrueba.alEscritorio(() -> elegir("submenu.manual_usuario")));
	}

	/** Las preguntas frecuentes en euskera con eu_ES y en castellano con los demás idiomas. */
	@Test
	void preguntasFrecuentes() throws Throwable {
		enCadaIdioma(idioma -> {
			String pagina = ResourceHelper.getEf4ktur().getProperty("eu_ES".equals(idioma) ? "preguntasfrecuentes.eus" : "preguntasfrecuentes.es");
			assertTrue(pagina.matches("https?://\\S+"), pagina);
			assertEquals(List.of(pagina), FacturasPrueba.alEscritorio(() -> elegir("menu.preguntas_frecuentes")));
		});
	}

	/**
	 * La instalación se registró al arrancar; después se da de alta otro emisor y el usuario, desde
	 * Registro, cambia el correo y pulsa el enlace de actualizar: la instalación se da de baja en el
	 * servicio y se registra de nuevo con todos los emisores.
	 */
	@Test
	void actualizarRegistro() throws Throwable {
		String titulo = texto("RegisterEfaktur.windowtitle");
		RegisterEfakturHelper.deleteAll();
		FacturasPrueba.emisor(null);
		Shell arranque = new Shell(Display.getDefault());
		conVentana(titulo, dialogo -> {
			campo(dialogo, texto("RegisterEfaktur.Email"), Text.class).setText("inicial@example.org");
			pulsar(dialogo, texto("RegisterEfaktur.RegisterText"));
		}, () -> Syrador.registerWIndows(arranque));
		arranque.dispose();
		String anterior = RegisterEfakturHelper.getFirst().getnInstalacion();
		Emisor nuevo = FacturasPrueba.emisor(null);
		String email = "registro." + nuevo.getCif().toLowerCase() + "@example.org";

		conVentana(titulo, dialogo -> {
			campo(dialogo, texto("RegisterEfaktur.Email"), Text.class).setText(email);
			for (StyledText enlace : controles(dialogo, StyledText.class)) {
				if (texto("RegisterEfaktur.UpdateText").equals(enlace.getText())) {
					enlace.notifyListeners(SWT.MouseDown, new Event());
				}
			}
		}, () -> elegir("menu.register"));

		List<RegisterEfaktur> registros = RegisterEfakturHelper.getAll();
		assertEquals(EmisorHelper.count().intValue(), registros.size());
		assertTrue(registros.stream().anyMatch(r -> nuevo.getCif().equals(r.getNif())));
		String instalacion = registros.get(0).getnInstalacion();
		assertNotEquals(anterior, instalacion);
		assertTrue(registros.stream().allMatch(r -> email.equals(r.getEmail()) && instalacion.equals(r.getnInstalacion())));
		// la instalación anterior ya no está en el servicio
		String baja = new RegisterEfakturApi().apiCallDelete(anterior).get("responseBody");
		assertEquals(RegisterEfakturApi.codeError, new JSONObject(baja).getInt("resultado"));
	}

	/**
	 * Elige la opción y devuelve los textos (StyledText y Text, en su orden) de la ventana con ese
	 * título que abre, que después se cierra con Volver.
	 */
	private static List<String> textos(String opcion, String titulo) throws Throwable {
		List<String> textos = new ArrayList<String>();
		conVentana(texto(titulo), ventana -> {
			controles(ventana, StyledText.class).forEach(t -> textos.add(t.getText()));
			controles(ventana, Text.class).forEach(t -> textos.add(t.getText()));
			pulsar(ventana, texto("general.boton.volver"));
		}, () -> elegir(opcion));
		return textos;
	}

	/**
	 * Elige, en la barra de menús de una ventana principal nueva, la opción con ese texto; vuelve
	 * cuando se cierra lo que abre.
	 */
	private static void elegir(String opcion) {
		Shell principal = new Shell(Display.getDefault());
		new MenuPrincipal(principal);
		try {
			for (MenuItem menu : principal.getMenuBar().getItems()) {
				for (MenuItem item : menu.getMenu().getItems()) {
					if (texto(opcion).equals(item.getText())) {
						item.notifyListeners(SWT.Selection, new Event());
						return;
					}
				}
			}
			fail("Sin opción " + opcion);
		} finally {
			principal.dispose();
		}
	}

	/**
	 * Con cada idioma de idiomas.soportados en la preferencia idioma, como la deja
	 * PreferenciasGenerales al aceptar (MenuPrincipal recarga los textos); al acabar, el que había.
	 */
	private static void enCadaIdioma(ThrowingConsumer<String> paso) throws Throwable {
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		String elegido = preferencias.getString("idioma");
		try {
			for (String idioma : ResourceHelper.getConfiguration().getProperty("idiomas.soportados").split(",")) {
				preferencias.setValue("idioma", idioma);
				paso.accept(idioma);
			}
		} finally {
			preferencias.setValue("idioma", elegido);
			LanguageResource.reloadLanguage();
		}
	}

	private static String texto(String clave) {
		return LanguageResource.getLanguage().getString(clave);
	}
}
