/*
 * Builds each preference page on a hidden shell over the program's shared PreferenceStore, sets
 * its controls as a user would, and accepts it with performOk. Each test then reads the setting
 * back through the code that uses it. Since the store is shared by the whole run, the setup saves
 * every key in CLAVES before each test and writes them all back afterwards, reloading the language
 * because one page switches it.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;
import net.syrador.desktop.gui.senders.Mail;
import net.syrador.desktop.gui.senders.MailSender;

/**
 * Pages of the preferences window (Herramientas › Configuración): each one is built on a hidden
 * shell over the program's PreferenceStore, as PreferenciasManagerWindow builds it, and accepted
 * with performOk, as the window's OK does; then the code that uses the setting reads it back.
 */
class PreferenciasPaginasTest {

	/**
	 * Every key any test here may change; if a page writes a key missing from this list, later
	 * tests see the changed value.
	 */
	private static final String[] CLAVES = { "idioma", "email.smtp.host", "email.smtp.port", "email.smtp.user", "email.smtp.pass",
			"email.smtp.tls", "email.remitente", "adavanced.sign.active", "ts.active", "ts.url" };

	/**
	 * The same store the application reads, so values accepted by a page are visible to
	 * MailSender, LanguageResource and PreferencesHelper.
	 */
	private final PreferenceStore preferencias = ResourceHelper.getPreferences();

	private final Map<String, String> anteriores = new HashMap<String, String>();

	private Shell shell;

	@BeforeEach
	void ventanaOculta() {
		// Values are captured before anything else runs, so restoring them undoes whatever the
		// test and its page wrote.
		for (String clave : CLAVES) {
			anteriores.put(clave, preferencias.getString(clave));
		}
		shell = new Shell(Display.getDefault());
	}

	@AfterEach
	void restaurar() {
		// The shell is disposed first, together with the page controls built on it, and only then
		// are the stored values written back.
		shell.dispose();
		anteriores.forEach(preferencias::setValue);
		LanguageResource.reloadLanguage();
	}

	@Test
	void generalPageShowsTheChosenLanguageAndSwitchesTheTextsOnOk() {
		// The OK label in the language loaded before the test, kept to prove the text changes once
		// Basque is applied.
		String textoEspaniol = LanguageResource.getLanguage().getString("boton.aceptar");
		// the value the language combo stores for "Euskera"
		preferencias.setValue("idioma", "eu_ES");
		PreferenciasGenerales pagina = crear(new PreferenciasGenerales());
		// The language combo is found by its "Euskera" item, not by its position among the page's
		// combos.
		Combo idiomas = controles(shell, Combo.class).stream().filter(c -> Arrays.asList(c.getItems()).contains("Euskera"))
				.findFirst().get();
		assertEquals("Euskera", idiomas.getText());

		// performOk must return true, and it must also load the Basque bundle, which changes the
		// Locale and the OK label.
		assertTrue(pagina.performOk());
		assertEquals(new Locale("eu", "ES"), LanguageResource.getLanguage().getLocale());
		assertNotEquals(textoEspaniol, LanguageResource.getLanguage().getString("boton.aceptar"));
	}

	@Test
	void emailPageWritesWhatTheMailSenderReads() {
		PreferenciasEmail pagina = crear(new PreferenciasEmail());
		// Each field is found through the label just before it, so the lookup follows the
		// translated label texts.
		texto("preferencias.email.host").setText("smtp.ejemplo.test");
		texto("preferencias.email.port").setText("2525");
		texto("preferencias.email.user").setText("facturacion");
		texto("preferencias.email.pass").setText("secreto");
		texto("preferencias.email.remitente").setText("facturas@ejemplo.test");
		// The first check box on this page is the one whose value comes back as the mail's TLS
		// flag.
		controles(shell, Button.class).stream().filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get().setSelection(true);

		assertTrue(pagina.performOk());
		Mail mail = MailSender.createMail();
		// Port and TLS flag are compared as strings, in the order host, port, TLS, user, password,
		// sender.
		assertEquals(List.of("smtp.ejemplo.test", "2525", "true", "facturacion", "secreto", "facturas@ejemplo.test"),
				List.of(mail.getHost(), mail.getPort(), mail.getTls(), mail.getUsuario(), mail.getPass(), mail.getRemitente()));
	}

	@Test
	void signingPageTurnsTheTimestampOffWithAdvancedSigningAndNamesAKnownServer() {
		PreferenciasOCSP pagina = crear(new PreferenciasOCSP());
		Combo servidores = controles(shell, Combo.class).get(0);
		// Selecting the last server programmatically sends no event, so Selection is fired by hand
		// to let the page react to the choice.
		servidores.select(servidores.getItemCount() - 1);
		servidores.notifyListeners(SWT.Selection, new Event());
		// Unchecking the first check box, advanced signing, must also leave the timestamp flag off
		// after OK.
		controles(shell, Button.class).stream().filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get().setSelection(false);

		assertTrue(pagina.performOk());
		// what FirmarFacturaHelper reads: both flags off, the server looked up by its name
		assertFalse(preferencias.getBoolean("adavanced.sign.active"));
		assertFalse(preferencias.getBoolean("ts.active"));
		// ts.url stores the server's visible name, not an address.
		assertEquals(servidores.getText(), preferencias.getString("ts.url"));
		// The stored name must be a key of the timestamp server map, and its value an http or
		// https URL.
		assertTrue(PreferencesHelper.getTimestampPreferences().get(preferencias.getString("ts.url")).startsWith("http"));
	}

	/**
	 * The store is set before createControl, so the field editors load their initial values from
	 * it.
	 */
	private <T extends FieldEditorPreferencePage> T crear(T pagina) {
		pagina.setPreferenceStore(preferencias);
		pagina.createControl(shell);
		return pagina;
	}

	/** The text field that follows the label with that text. */
	private Text texto(String clave) {
		String etiqueta = LanguageResource.getLanguage().getString(clave);
		Label label = controles(shell, Label.class).stream().filter(l -> etiqueta.equals(l.getText())).findFirst().get();
		List<Control> hermanos = Arrays.asList(label.getParent().getChildren());
		// Assumes the Text is the label's next sibling; any other control there throws
		// ClassCastException.
		return (Text) hermanos.get(hermanos.indexOf(label) + 1);
	}

	/**
	 * Depth-first search: each child is checked before its own children, in the order getChildren
	 * returns them.
	 */
	private static <T extends Control> List<T> controles(Composite padre, Class<T> tipo) {
		List<T> encontrados = new ArrayList<T>();
		for (Control control : padre.getChildren()) {
			if (tipo.isInstance(control)) {
				encontrados.add(tipo.cast(control));
			}
			if (control instanceof Composite) {
				encontrados.addAll(controles((Composite) control, tipo));
			}
		}
		return encontrados;
	}
}
