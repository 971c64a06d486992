/*
 * Sends the same TicketBAI record of one invoice twice to each tax authority and checks how the
 * send history shows both attempts. The test is run once for every AdmonTribCompetenteType. It
 * calls TicketbaiUtils.sendTicketBai directly, then builds a TablaEnvios for the invoice and reads
 * its table. The duplicate row is found by its exact localized message, and the other row must be
 * the accepted one.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.util.TicketbaiUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Histórico de envíos (GestionEnviosDialog muestra TablaEnvios) tras enviar el mismo registro
 * TicketBAI dos veces a cada hacienda: una fila aceptada con el mensaje del envío y el icono de
 * aceptado, y otra con el aviso de duplicado sin icono, porque la respuesta guardada de esa hacienda
 * (EnvioHelper.esEnvioDuplicado) lleva el código de duplicado.
 */
@ExtendWith(FacturasPrueba.class)
class TablaEnviosTest {

	@ParameterizedTest
	@EnumSource(AdmonTribCompetenteType.class)
	void altaYDuplicado(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = FacturasPrueba.conTicketBai(hacienda);
		Shell shell = new Shell(Display.getDefault());
		// Only the first send must report success. The second is expected to be rejected as a
		// duplicate, so its result is not checked.
		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));
		TicketbaiUtils.sendTicketBai(shell, factura, false);

		// TablaEnvios loads the history for the invoice when it is built, so it has to be created
		// after both sends.
		Table tabla = (Table) new TablaEnvios(shell, SWT.NONE, factura).getChildren()[0];
		assertEquals(2, tabla.getItemCount());
		// The duplicate message is the localized template with the authority's description filled
		// in, for example the description of the value under test.
		String duplicado = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado"),
				hacienda.getDescripcion());
		TableItem repetido = Arrays.stream(tabla.getItems()).filter(f -> duplicado.equals(f.getText(6))).findFirst().get();
		// With exactly two rows, the accepted row is whichever one is not the duplicate.
		TableItem aceptado = Arrays.stream(tabla.getItems()).filter(f -> f != repetido).findFirst().get();
		for (TableItem fila : tabla.getItems()) {
			// Both rows are TicketBAI web-service sends made from the draft tab. The cell texts
			// carry a leading space.
			assertEquals(" WS - TicketBAI", fila.getText(0));
			assertEquals(" " + LanguageResource.getLanguage().getString("facturas.pestanias.borrador"), fila.getText(1));
		}
		// The image in column 6 separates the outcomes: the duplicate row has none and the
		// accepted row has one.
		assertNull(repetido.getImage(6));
		assertNotNull(aceptado.getImage(6));
		assertTrue(aceptado.getText(6).length() > 0);
		shell.dispose();
	}
}
