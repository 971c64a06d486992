package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EstadoEnvioListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImportarFacturaOtrosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaOtrosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.CrearAdjuntoWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.AdjuntoHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.ReceptorHelper;

/**
 * Facturas emitidas con otro programa (submenu.facturacion.emitidasOtros), importadas como las deja
 * ImportarFacturaOtrosListener, y lo que hacen con ellas los botones de GestionEmitidasOtrosPanel y
 * GestionEnviadasOtrosPanel.
 */
@ExtendWith(FacturasPrueba.class)
class GestionFacturasOtrosPanelTest {

	@TempDir
	static File carpeta;

	/**
	 * Consultar: la pestaña de emitidas, que se abre al entrar, lista la factura de otro programa y
	 * no la emitida con este del mismo emisor y número, sin las columnas de TicketBAI, envío del
	 * borrador y rectificada; la de enviadas no la lista.
	 */
	@Test
	void pestaniasDeEmitidasYEnviadas() throws Exception {
		Factura otros = deOtros(FacturasPrueba.receptor("3.2.2"));
		Syrador.checkUpdateStatusFlags();
		Shell shell = new Shell(Display.getDefault());
		GestionFacturasOtrosPanel panel = new GestionFacturasOtrosPanel(shell, SWT.NONE);
		List<TablaFacturas> tablas = FacturasPrueba.controles(panel, TablaFacturas.class);

		Table emitidas = (Table) tablas.get(0).getChildren()[0];
		assertEquals(11, emitidas.getColumnCount());
		List<TableItem> filas = List.of(emitidas.getItems()).stream().filter(f -> otros.getEmisorCif().equals(f.getText(2))).toList();
		assertEquals(1, filas.size());
		assertEquals(List.of("F-" + otros.getSerieNumero(), "190,80", "No", "3.2.2"),
				List.of(filas.get(0).getText(0), filas.get(0).getText(6), filas.get(0).getText(8), filas.get(0).getText(9)));

		TabFolder pestanias = FacturasPrueba.controles(panel, TabFolder.class).get(0);
		Event evento = new Event();
		evento.item = pestanias.getItem(1);
		pestanias.notifyListeners(SWT.Selection, evento);
		assertFalse(tablas.get(1).getAll().stream().anyMatch(f -> f.getId().equals(otros.getId())));
		shell.dispose();
	}

	/**
	 * Enviar a la plataforma de la administración (EnviarFacturaListener → EnviarWSDialog) con el
	 * certificado en fichero: se guarda antes el PDF que la factura de otro programa no traía, queda
	 * enviada con su número de registro y sale de la pestaña de emitidas; el estado
	 * (EstadoEnvioListener) es registrada, y el histórico (GestionarEnviosListener) muestra el envío.
	 */
	@Test
	void enviarEstadoEHistorico() throws Throwable {
		Receptor administracion = FacturasPrueba.receptorDeLaLista("P4800000D");
		// la lista no trae forma de pago; CrearFacturaWindow siempre pone una
		administracion.setTipoPago(ReceptorHelper.TRANSFERENCIA);
		Factura otros = deOtros(administracion);
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of(otros));
		String aviso = LanguageResource.getLanguage().getString("info.dialog.title");
		String aceptar = LanguageResource.getLanguage().getString("boton.aceptar");
		List<String> mensajes = new ArrayList<String>();
		Consumer<Shell> leerYCerrar = v -> {
			FacturasPrueba.controles(v, Browser.class).forEach(b -> mensajes.add(FacturasPrueba.texto(b)));
			v.dispose();
		};
		Consumer<Shell> contrasenia = v -> {
			FacturasPrueba.controles(v, Text.class).forEach(campo -> campo.setText("1234"));
			FacturasPrueba.pulsar(v, aceptar);
		};
		try {
			FacturasPrueba.conCertificadoEnFichero(() -> {
				FacturasPrueba.conVentana(aviso, v -> v.dispose(),
						() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("password.alias.title"), contrasenia,
								() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("ws.title"), v -> FacturasPrueba.pulsar(v, aceptar),
										() -> new EnviarFacturaListener(tabla).widgetSelected(null))));
				Factura enviada = FacturaHelper.findById(otros.getId());
				assertEquals(Integer.valueOf(FacturaHelper.ESTADO_ENVIADA_VALUE), enviada.getEstado());
				assertFalse(enviada.getNumeroRegistro() == null || enviada.getNumeroRegistro().isEmpty());
				assertTrue(new File(enviada.getRutaPDF()).length() > 0);
				assertFalse(tabla.getAll().stream().anyMatch(f -> f.getId().equals(otros.getId())));

				TablaFacturas enviadas = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, List.of(enviada));
				FacturasPrueba.conVentana(aviso, leerYCerrar,
						() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("password.alias.title"), contrasenia,
								() -> new EstadoEnvioListener(enviadas).widgetSelected(null)));
				// registrada, sin anulación solicitada
				assertTrue(mensajes.get(0).contains("1200") && mensajes.get(0).contains("4100"), mensajes.toString());

				List<String> historico = new ArrayList<String>();
				FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.envios.gestion.titulo_ventana"), v -> {
					for (TableItem fila : ((Table) FacturasPrueba.controles(v, TablaEnvios.class).get(0).getChildren()[0]).getItems()) {
						historico.add(fila.getText(0) + "|" + fila.getText(1) + "|" + fila.getText(6));
					}
					v.dispose();
				}, () -> new GestionarEnviosListener(enviadas).widgetSelected(null));
				assertEquals(1, historico.size());
				assertTrue(historico.get(0).startsWith(" WS - Factura| " + LanguageResource.getLanguage().getString("facturas.pestanias.emitidas"))
						&& historico.get(0).contains(enviada.getNumeroRegistro()), historico.get(0));
				enviadas.getShell().dispose();
			});
		} finally {
			tabla.getShell().dispose();
		}
	}

	/**
	 * Previsualizar (PrevisualizarFacturaOtrosListener, ModoPrevisualizacionWindow): en HTML, la hoja
	 * de su versión convierte el fichero importado; en PDF, se genera a partir de él. Los dos quedan
	 * en resources/temp y van al visor del sistema.
	 */
	@Test
	void previsualizarEnHtmlYPdf() throws Throwable {
		Factura otros = deOtros(FacturasPrueba.receptor("3.2.2"));
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of(otros));
		File html = new File("resources/temp/syrador-temp.html");
		File pdf = new File("resources/temp/syrador-temp.pdf");
		html.delete();
		pdf.delete();
		List<String> abiertos = new ArrayList<String>();
		for (int modo : new int[] { 0, 1 }) {
			abiertos.addAll(FacturasPrueba.alEscritorio(
					() -> FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("recibidas.preview.tipo.title"), v -> {
						FacturasPrueba.controles(v, Combo.class).get(0).select(modo);
						FacturasPrueba.pulsar(v, LanguageResource.getLanguage().getString("boton.aceptar"));
					}, () -> new PrevisualizarFacturaOtrosListener(tabla, tabla).widgetSelected(null))));
		}
		tabla.getShell().dispose();

		assertEquals(List.of(html.getAbsolutePath(), pdf.getAbsolutePath()), abiertos);

		String pagina = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
		String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
		for (String dato : List.of(otros.getEmisorRazonSocial(), otros.getSerieNumero(), "190,80")) {
			assertTrue(pagina.contains(dato), dato);
			assertTrue(texto.contains(dato), dato);
		}
	}

	/**
	 * Adjuntos, buscar y borrar (imprimir una factura sin PDF es lo de ImprimirFacturaListenerTest).
	 * Adjuntar (CrearAdjuntoWindow tras elegir el fichero) guarda la copia en la carpeta de adjuntos
	 * de otros; buscar por NIF del emisor en la pestaña (BuscarFacturaListener) la encuentra a ella y
	 * no la emitida con este programa; borrar (BorrarFacturaListener) quita la fila, el fichero
	 * firmado y el adjunto.
	 */
	@Test
	void adjuntosBuscarYBorrar() throws Throwable {
		Factura otros = deOtros(FacturasPrueba.receptor("3.2.2"));
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of(otros));
		String aceptar = LanguageResource.getLanguage().getString("boton.aceptar");
		File elegido = new File(carpeta, "plano.txt");
		Files.writeString(elegido.toPath(), "Plano " + FacturasPrueba.unico());
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("adjuntos.crear.titulo_ventana"), v -> {
			FacturasPrueba.campo(v, LanguageResource.getLanguage().getString("unidades.crear.descripcion"), Text.class).setText("Plano");
			FacturasPrueba.pulsar(v, aceptar);
		}, () -> new CrearAdjuntoWindow(tabla.getShell(), otros, elegido.getPath()).createSShell());
		Adjunto adjunto = FacturaHelper.findById(otros.getId()).getAdjuntos().iterator().next();
		assertEquals(AdjuntoHelper.ADJUNTOSOTROS_PATH + adjunto.getId() + ".txt", adjunto.getRuta());
		assertArrayEquals(Files.readAllBytes(elegido.toPath()), Files.readAllBytes(new File(adjunto.getRuta()).toPath()));

		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.buscar.titulo_ventana"), v -> {
			FacturasPrueba.campo(v, LanguageResource.getLanguage().getString("facturas.buscar.emisor.cif"), Text.class).setText(otros.getEmisorCif());
			FacturasPrueba.pulsar(v, aceptar);
		}, () -> new BuscarFacturaListener(tabla, new Label(tabla.getShell(), SWT.NONE), FacturaHelper.TIPO_OTROS_VALUE,
				FacturaHelper.ESTADO_EMITIDA_VALUE, null).widgetSelected(null));
		assertEquals(List.of(otros.getId()), tabla.getAll().stream().map(Factura::getId).toList());

		((Table) tabla.getChildren()[0]).selectAll();
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("alert.dialog.title"), v -> FacturasPrueba.pulsar(v, aceptar),
				() -> new BorrarFacturaListener(tabla).widgetSelected(null));
		assertNull(FacturaHelper.findById(otros.getId()));
		assertFalse(new File(otros.getRutaSyrador()).exists());
		assertFalse(new File(adjunto.getRuta()).exists());
		tabla.getShell().dispose();
	}

	/**
	 * TablaFacturas con un borrador sin versión, sin información adicional y sin fecha, que se
	 * muestra como 3.0 y con el concepto en blanco: ordenar por versión o por concepto (pulsando la
	 * cabecera) lo pone primero y la tabla sigue con sus dos filas; en la selección ordenada por
	 * fecha de emisión (la que piden emitir y enviar a TicketBAI) va primero, como al ordenar por
	 * fecha.
	 */
	@Test
	void facturaSinVersionConceptoNiFecha() throws Exception {
		Factura completa = FacturasPrueba.borrador("3.2.2");
		Factura incompleta = FacturasPrueba.borrador("3.2.2");
		incompleta.setVersion(null);
		incompleta.setInformacionAdicional(null);
		incompleta.setFechaEmision(null);
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE,
				new ArrayList<Factura>(List.of(completa, incompleta)));
		Table filas = (Table) tabla.getChildren()[0];
		filas.getColumn(10).notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of("3.0", "3.2.2"), List.of(filas.getItem(0).getText(10), filas.getItem(1).getText(10)));
		assertEquals(List.of(incompleta.getId(), completa.getId()), tabla.getAll().stream().map(Factura::getId).toList());
		filas.getColumn(7).notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of("", "Trabajos de prueba"), List.of(filas.getItem(0).getText(7), filas.getItem(1).getText(7)));
		filas.selectAll();
		assertEquals(List.of(incompleta.getId(), completa.getId()), tabla.getSelectedFacturasReverseOrder().stream().map(Factura::getId).toList());
		tabla.getShell().dispose();
	}

	/**
	 * Abrir la gestión de facturas emitidas y la de rectificadas (GestionFacturasPanel y
	 * GestionRectificadasPanel con sus pestañas) y cerrarlas: los iconos de los botones y de las
	 * pestañas y la fuente del título se liberan con ellas.
	 */
	@Test
	void cerrarGestionesLiberaSusImagenes() throws Exception {
		Syrador.checkUpdateStatusFlags();
		for (int rectificadas = 0; rectificadas < 2; rectificadas++) {
			Shell shell = new Shell(Display.getDefault());
			Composite panel = rectificadas == 0 ? new GestionFacturasPanel(shell, SWT.NONE) : new GestionRectificadasPanel(shell, SWT.NONE);
			List<Resource> recursos = new ArrayList<Resource>();
			FacturasPrueba.controles(panel, Button.class).forEach(b -> recursos.add(b.getImage()));
			List.of(FacturasPrueba.controles(panel, TabFolder.class).get(0).getItems()).forEach(t -> recursos.add(t.getImage()));
			recursos.add(FacturasPrueba.controles(panel, StyledText.class).get(0).getStyleRanges()[0].font);
			Class<? extends Control> pestania = rectificadas == 0 ? GestionEmitidasPanel.class : GestionRectificadasBorradorPanel.class;
			assertTrue(FacturasPrueba.controles(panel, pestania).size() == 1 && recursos.size() > 20);
			shell.dispose();
			assertEquals(List.of(), recursos.stream().filter(r -> r != null && !r.isDisposed()).toList());
		}
	}

	/** Factura emitida a ese receptor e importada como de otro programa (ImportarFacturaOtrosListener, tras elegir el fichero). */
	private static Factura deOtros(Receptor receptor) throws Exception {
		Factura emitida = FacturasPrueba.emitir(FacturasPrueba.borrador(FacturasPrueba.emisor(null), receptor));
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of());
		Method importar = ImportarFacturaOtrosListener.class.getDeclaredMethod("importarFactura", Shell.class, String.class);
		importar.setAccessible(true);
		importar.invoke(new ImportarFacturaOtrosListener(tabla), tabla.getShell(), emitida.getRutaSyrador());
		tabla.getShell().dispose();
		return FacturaHelper.findById(FacturaHelper.getLastId());
	}
}
