/*
 * Exercises resending a pending TicketBAI cancellation for a cancelled invoice. The setup sends
 * the invoice's registration, runs AnularFacturaProgress, marks the invoice cancelled and confirms
 * that no cancellation has been sent yet. The listener then runs inside three nested wrappers:
 * file-based certificate mode, a handler that closes the info dialog, and a handler that fills in
 * and accepts the certificate password dialog. Afterwards the reloaded invoice must still be
 * cancelled and must carry a cancellation send that was processed OK.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.util.TicketbaiUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Reenviar la anulación TicketBAI pendiente (EnviarTicketBaiAnulacionListener) de una factura
 * anulada cuya alta aceptó Gipuzkoa: el usuario da la contraseña del certificado en fichero y elige
 * el certificado, la hacienda acepta la anulación y queda un envío de anulación correcto, con la
 * factura anulada.
 */
@ExtendWith(FacturasPrueba.class)
class EnviarTicketBaiAnulacionListenerTest {

	@Test
	void anulacionPendienteSeEnvia() throws Throwable {
		Factura factura = FacturasPrueba.conTicketBai(AdmonTribCompetenteType.DFG);
		Shell shell = new Shell(Display.getDefault());
		// The registration send must report success. The scratch shell serves only as a parent for
		// that call and is disposed straight after it.
		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));
		shell.dispose();
		// AnularFacturaProgress runs synchronously with a no-op monitor and the helper's default
		// alias. The cancelled state is then set and saved by hand.
		new AnularFacturaProgress(FirmarFacturaHelper.ALIAS, factura).run(new NullProgressMonitor());
		factura.setEstado(FacturaHelper.ESTADO_ANULADA_VALUE);
		FacturaHelper.save(factura);
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ANULADA_VALUE,
				List.of(FacturaHelper.findById(factura.getId())));
		// The same check with true must be false now and true at the end, so the send it detects
		// can only have come from the listener.
		assertFalse(FacturaHelper.isTicketBaiSent(FacturaHelper.findById(factura.getId()).getEnvios(), true));

		try {
			// File certificate mode wraps everything, and the info dialog handler sits outside the
			// password handler. The listener runs innermost, so both handlers are active while it
			// opens its windows.
			FacturasPrueba.conCertificadoEnFichero(() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("info.dialog.title"), aviso -> aviso.dispose(),
					() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("password.alias.title"), dialogo -> {
						// contraseña del fichero y, después, el certificado que ya sale elegido
						FacturasPrueba.controles(dialogo, Text.class).forEach(campo -> campo.setText("1234"));
						FacturasPrueba.pulsar(dialogo, LanguageResource.getLanguage().getString("boton.aceptar"));
					}, () -> new EnviarTicketBaiAnulacionListener(tabla).widgetSelected(null))));
		} finally {
			// The shell is disposed even if the listener or one of the dialog handlers throws.
			tabla.getShell().dispose();
		}

		Factura anulada = FacturaHelper.findById(factura.getId());
		assertEquals(FacturaHelper.ESTADO_ANULADA_VALUE, anulada.getEstado());
		// findFirst().get() throws if there is no cancellation send, which fails the test before
		// the processed check is reached.
		Envio envio = anulada.getEnvios().stream().filter(e -> e.getTipo() == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI).findFirst().get();
		assertEquals(EnvioHelper.PROCESADO_OK, envio.getProcesado());
		assertTrue(FacturaHelper.isTicketBaiSent(anulada.getEnvios(), true));
	}
}
