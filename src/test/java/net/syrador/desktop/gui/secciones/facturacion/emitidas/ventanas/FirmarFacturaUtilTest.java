/*
 * Checks that loading the file-based certificate with a wrong password fails and shows exactly one
 * notice. resetSignState runs inside three nested wrappers. The outermost sets up the certificate
 * in a file. The next handles the info dialog by recording the text of each Browser in it and
 * closing it. The innermost handles the password dialog by typing the password into every Text and
 * pressing accept.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Carga del certificado antes de firmar o enviar (FirmarFacturaUtil.resetSignState, con
 * CargarKeyStoreProgress en segundo plano) con el certificado en fichero.
 */
@ExtendWith(FacturasPrueba.class)
class FirmarFacturaUtilTest {

	/** Contraseña equivocada: se avisa de que la contraseña no es correcta y no se carga. */
	@Test
	void contraseniaEquivocadaSeAvisa() throws Throwable {
		Shell shell = new Shell(Display.getDefault());
		List<String> avisos = new ArrayList<String>();
		// This starts as true, so the check below passes only if resetSignState actually ran and
		// returned false. It is an array because the lambda may assign only to an element of an
		// effectively final variable.
		boolean[] cargado = { true };
		try {
			FacturasPrueba.conCertificadoEnFichero(() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("info.dialog.title"), aviso -> {
				FacturasPrueba.controles(aviso, Browser.class).forEach(b -> avisos.add(FacturasPrueba.texto(b)));
				aviso.dispose();
			}, () -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("password.alias.title"), dialogo -> {
				FacturasPrueba.controles(dialogo, Text.class).forEach(campo -> campo.setText("4321"));
				FacturasPrueba.pulsar(dialogo, LanguageResource.getLanguage().getString("boton.aceptar"));
			}, () -> cargado[0] = FirmarFacturaUtil.resetSignState(shell))));
		} finally {
			// The shell is disposed even when the nested calls throw, so the assertions below are
			// reached only on normal completion.
			shell.dispose();
		}

		assertFalse(cargado[0]);
		// Exactly one notice means the wrong password gives a single message, and its text must
		// contain the localized wrong-PIN string.
		assertEquals(1, avisos.size(), avisos.toString());
		assertTrue(avisos.get(0).contains(LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto")), avisos.get(0));
	}
}
