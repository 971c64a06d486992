/*
 * Calls Syrador.registerWIndows twice against the registration service and checks the
 * RegisterEfaktur rows it keeps, one per issuer. On the first start, alAbrirse polls the display
 * for the registration dialog, types the email and presses Register. Before the second call the
 * rows are back-dated past six months, and a second poll only records whether any dialog showed.
 * After each call the pending poll is cancelled with timerExec(-1, ...), so it cannot act on later
 * windows. Finally the old installation number is deleted through RegisterEfakturApi, and the
 * error answer shows the service no longer has it.
 */
package net.syrador.desktop.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.registerApi.RegisterEfakturApi;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.RegisterEfakturHelper;

/**
 * Registro de la instalación al arrancar (Syrador.registerWIndows) con el servicio de registro de
 * prueba: la primera vez se abre RegisterDialog y el usuario registra su correo; pasados seis meses
 * la instalación se da de baja y se registra de nuevo sin preguntar.
 */
@ExtendWith(FacturasPrueba.class)
class RegistroInstalacionTest {

	/**
	 * Update dates are stored as dd/MM/yyyy strings, so both the writes and the comparisons use
	 * this format.
	 */
	private static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	@Test
	void primerArranqueYRenovacion() throws Exception {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// Starts with no rows, so the first call takes the first-start path.
		RegisterEfakturHelper.deleteAll();
		Emisor emisor = FacturasPrueba.emisor(null);
		// Built from the lower-cased CIF of this run's issuer, so each run registers its own
		// email.
		String email = "registro." + emisor.getCif().toLowerCase() + "@example.org";
		String hoy = LocalDate.now().format(FECHA);

		// primer arranque: el usuario escribe su correo y pulsa Registrar
		String registrar = LanguageResource.getLanguage().getString("RegisterEfaktur.RegisterText");
		// The poll is queued before the call, so it can act while registerWIndows has the dialog
		// open.
		Runnable usuario = alAbrirse(display, dialogo -> {
			buscar(dialogo, Text.class, null).setText(email);
			buscar(dialogo, Button.class, registrar).notifyListeners(SWT.Selection, new Event());
		});
		Syrador.registerWIndows(shell);
		// A delay of -1 cancels the task if it is still pending, for example when no dialog
		// appeared.
		display.timerExec(-1, usuario);

		List<RegisterEfaktur> registros = RegisterEfakturHelper.getAll();
		// One row per issuer in the database, all sharing one installation number, the entered
		// email and today's date.
		assertEquals(EmisorHelper.count().intValue(), registros.size());
		String instalacion = registros.get(0).getnInstalacion();
		for (RegisterEfaktur registro : registros) {
			assertEquals(instalacion, registro.getnInstalacion());
			assertEquals(email, registro.getEmail());
			assertEquals(hoy, registro.getFechaActualizacion());
		}
		assertTrue(registros.stream().anyMatch(r -> emisor.getCif().equals(r.getNif())));

		// seis meses y un día después: baja y nuevo registro, sin diálogo
		for (RegisterEfaktur registro : registros) {
			// Moves each update date one day past six months back, beyond the renewal limit.
			registro.setFechaActualizacion(LocalDate.now().minusMonths(6).minusDays(1).format(FECHA));
			RegisterEfakturHelper.Save(registro);
		}
		// An array so the lambda can set it; it stays false unless a dialog with that title
		// opened.
		boolean[] dialogo = { false };
		Runnable cerrar = alAbrirse(display, abierto -> {
			dialogo[0] = true;
			abierto.dispose();
		});
		Syrador.registerWIndows(shell);
		display.timerExec(-1, cerrar);
		shell.dispose();

		assertFalse(dialogo[0]);
		registros = RegisterEfakturHelper.getAll();
		Set<String> instalaciones = registros.stream().map(RegisterEfaktur::getnInstalacion).collect(Collectors.toSet());
		assertEquals(1, instalaciones.size());
		// Renewal must give every row one new installation number, different from the first.
		assertNotEquals(instalacion, instalaciones.iterator().next());
		assertTrue(registros.stream().allMatch(r -> email.equals(r.getEmail()) && hoy.equals(r.getFechaActualizacion())));
		// la instalación anterior ya no está en el servicio
		String baja = new RegisterEfakturApi().apiCallDelete(instalacion).get("responseBody");
		assertEquals(RegisterEfakturApi.codeError, new JSONObject(baja).getInt("resultado"));
	}

	/**
	 * Hace lo que haría el usuario en cuanto RegisterDialog esté abierto (se mira cada 200 ms
	 * mientras el programa atiende la pantalla). Devuelve la tarea, para cancelarla.
	 */
	private static Runnable alAbrirse(Display display, Consumer<Shell> accion) {
		// The title is read once; a shell matches only when its text equals it and it is visible.
		String titulo = LanguageResource.getLanguage().getString("RegisterEfaktur.windowtitle");
		Runnable tarea = new Runnable() {
			@Override
			public void run() {
				for (Shell abierto : display.getShells()) {
					if (titulo.equals(abierto.getText()) && abierto.isVisible()) {
						accion.accept(abierto);
						return;
					}
				}
				// Not found yet: the task reschedules itself and keeps polling every 200 ms until
				// it finds a match or is cancelled; after a match it stops.
				display.timerExec(200, this);
			}
		};
		display.timerExec(200, tarea);
		// The same instance is returned because a later timerExec(-1, ...) cancels only that
		// Runnable.
		return tarea;
	}

	/**
	 * Searches the widget tree depth first for the first control of the given type. When text is
	 * not null, the control is cast to Button to compare its label. Returns null if nothing
	 * matches.
	 */
	private static <T extends Control> T buscar(Composite padre, Class<T> tipo, String texto) {
		for (Control hijo : padre.getChildren()) {
			if (tipo.isInstance(hijo) && (texto == null || texto.equals(((Button) hijo).getText()))) {
				return tipo.cast(hijo);
			}
			if (hijo instanceof Composite) {
				T encontrado = buscar((Composite) hijo, tipo, texto);
				if (encontrado != null) {
					return encontrado;
				}
			}
		}
		return null;
	}
}
