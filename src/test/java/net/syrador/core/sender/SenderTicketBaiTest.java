package net.syrador.core.sender;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.util.TicketbaiUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaProgress;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.SubsanarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosEspecificosTicketBaiWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarAnularWSDialog;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarWSDialog;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.WSSenderProgress;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * TicketBAI con las haciendas de prueba de Bizkaia, Gipuzkoa y Araba: el registro firmado con el
 * certificado de pruebas (FirmarFacturaProgress, FirmarTicketBaiHelper) se envía como al emitir
 * (TicketbaiUtils.sendTicketBai, WSSenderProgress, SenderHelper.sendTicketBai), se subsana como
 * EnviarSubsanarWSDialog y se anula como AnularFacturaWindow y AnulationUtils. La hacienda
 * comprueba la firma del registro.
 */
@ExtendWith(FacturasPrueba.class)
class SenderTicketBaiTest {

	private static Shell shell;

	@BeforeAll
	static void abrir() {
		shell = new Shell(Display.getDefault());
	}

	@AfterAll
	static void cerrar() {
		shell.dispose();
	}

	/** Alta aceptada; la misma alta otra vez se rechaza y el envío queda como duplicado. */
	@ParameterizedTest
	@EnumSource(AdmonTribCompetenteType.class)
	void altaSoloUnaVez(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = FacturasPrueba.conTicketBai(hacienda);

		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));
		assertEquals(EnvioHelper.PROCESADO_OK, ultimoEnvio(factura).getProcesado());

		assertFalse(TicketbaiUtils.sendTicketBai(shell, factura, false));
		Envio repetido = ultimoEnvio(factura);
		assertEquals(EnvioHelper.PROCESADO_OK_ERROR, repetido.getProcesado());
		assertEquals(MessageFormat.format(LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado"),
				hacienda.getDescripcion()), repetido.getMensaje());
	}

	/**
	 * Alta desde el aviso de TicketBAI (InfoDialog abre EnviarWSDialog en modo TicketBAI, sin
	 * mostrarlo): con la contraseña del certificado en fichero, el alta se envía y se acepta.
	 */
	@Test
	void altaDesdeLaVentanaDeEnvio() throws Throwable {
		Factura factura = FacturasPrueba.conTicketBai(AdmonTribCompetenteType.DFG);
		EnviarWSDialog enviarWSDialog = new EnviarWSDialog(shell, factura);
		enviarWSDialog.setSendTicketBai(true);

		FacturasPrueba.conCertificadoEnFichero(() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("info.dialog.title"), aviso -> aviso.dispose(),
				() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("password.alias.title"), dialogo -> {
					FacturasPrueba.controles(dialogo, Text.class).forEach(campo -> campo.setText("1234"));
					FacturasPrueba.pulsar(dialogo, LanguageResource.getLanguage().getString("boton.aceptar"));
				}, () -> enviarWSDialog.open())));

		Envio envio = ultimoEnvio(factura);
		assertEquals(EnvioHelper.TIPO_WS_TICKETBAI, envio.getTipo());
		assertEquals(EnvioHelper.PROCESADO_OK, envio.getProcesado());
	}

	/** Subsanación de un registro dado de alta: la hacienda la acepta. */
	@ParameterizedTest
	@EnumSource(AdmonTribCompetenteType.class)
	void subsanacion(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = FacturasPrueba.conTicketBai(hacienda);
		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));

		new WSSenderProgress(factura, false, false, false, true, SenderHelper.TIPO_ENVIO.SUBSANAR).run(new NullProgressMonitor());
	}

	/**
	 * Subsanación en Bizkaia con suplidos y tipo de operación: los suplidos van como no sujetos al
	 * desglose de la operación y la hacienda la acepta.
	 */
	@Test
	void subsanacionConSuplidosYTipoDeOperacion() throws Exception {
		Factura factura = FacturasPrueba.conTicketBai(AdmonTribCompetenteType.DFB);
		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));

		Suplido suplido = new Suplido();
		suplido.setTimestamp(new Date());
		suplido.setImporte(new BigDecimal("10.00"));
		factura.getSuplidos().add(suplido);
		factura.setTipoOperacionTicketBai(CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.PRESTACION_SERVICIOS.getId());
		FacturaHelper.save(factura);

		new WSSenderProgress(factura, false, false, false, true, SenderHelper.TIPO_ENVIO.SUBSANAR).run(new NullProgressMonitor());
	}

	/** Subsanar (SubsanarTicketBaiListener) sin factura seleccionada en la tabla: no abre nada. */
	@Test
	void subsanarSinFacturaSeleccionada() {
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of());
		try {
			assertDoesNotThrow(() -> new SubsanarTicketBaiListener(tabla).widgetSelected(null));
		} finally {
			tabla.getShell().dispose();
		}
	}

	/** Anulación en la plataforma de una sola factura (EnviarAnularWSDialog): la ventana se abre. */
	@Test
	void anulacionEnLaPlataformaDeUnaFactura() throws Throwable {
		Factura factura = FacturasPrueba.borrador("3.2.2");
		List<String> vistas = new ArrayList<>();
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("ws.anulacion.title"), ventana -> {
			vistas.add(ventana.getText());
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.cancelar"));
		}, () -> assertFalse(new EnviarAnularWSDialog(shell, factura).open()));
		assertEquals(1, vistas.size());
	}

	/** Anulación firmada de un registro dado de alta: aceptada una vez, la segunda se rechaza. */
	@ParameterizedTest
	@EnumSource(AdmonTribCompetenteType.class)
	void anulacion(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = FacturasPrueba.conTicketBai(hacienda);
		assertTrue(TicketbaiUtils.sendTicketBai(shell, factura, false));

		new AnularFacturaProgress(FirmarFacturaHelper.ALIAS, factura).run(new NullProgressMonitor());
		assertNotNull(factura.getRutaAnulacionTicketBai());
		new WSSenderProgress(factura, false, false, false, true, SenderHelper.TIPO_ENVIO.ANULAR).run(new NullProgressMonitor());
		assertThrows(TicketBaiInvocationTargetException.class,
				() -> new WSSenderProgress(factura, false, false, false, true, SenderHelper.TIPO_ENVIO.ANULAR)
						.run(new NullProgressMonitor()));
	}

	private static Envio ultimoEnvio(Factura factura) {
		return FacturaHelper.findById(factura.getId()).getEnvios().stream().max(Comparator.comparing(Envio::getId)).get();
	}
}
