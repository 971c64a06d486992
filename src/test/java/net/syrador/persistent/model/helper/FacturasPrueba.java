package net.syrador.persistent.model.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.function.Executable;

import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.util.Time;
import net.syrador.core.util.TimeUtils;
import net.syrador.core.version.VersionHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaProgress;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.RecibirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.core.SessionFactoryHelper;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Receptor;
import standins.StandIns;

/**
 * Datos de prueba: base de datos nueva con los servicios de prueba en marcha (la clase de pruebas
 * lleva @ExtendWith(FacturasPrueba.class)), emisores y receptores nuevos (CIF propios, válidos),
 * borradores rellenados y guardados como los dejan CrearLineaFacturaWindow y CrearFacturaWindow al
 * aceptar, emisión con el certificado de pruebas, tabla de facturas seleccionadas y recepción de un
 * fichero. La base de datos se crea una vez por JVM, así que cada fila lleva un identificador que
 * ninguna otra tiene.
 */
public final class FacturasPrueba implements BeforeAllCallback {

	/** Certificado de pruebas en fichero (PKCS#12, contraseña 1234). */
	public static final String P12 = "resources/p12/firmante-pruebas.p12";

	private static final long DIA = 24 * 3600 * 1000L;

	private static final String EJECUCION = Long.toString(System.currentTimeMillis(), 36).toUpperCase();

	private static int secuencia = 0;

	private static boolean preparado = false;

	private FacturasPrueba() {
	}

	@Override
	public void beforeAll(ExtensionContext contexto) throws Exception {
		preparar();
	}

	/**
	 * Borra resources/db (base de datos y ficheros de facturas) antes de que se cree la
	 * SessionFactory; si otra clase de pruebas ya la creó, sigue con esa base de datos y solo borra
	 * los ficheros de facturas que no son de ella (de una base de datos anterior), que harían fallar
	 * la comprobación de ficheros del siguiente id al importar. Después pone en marcha los servicios
	 * de prueba y deja las filas de las rutinas de arranque de Syrador.main que usan las facturas
	 * (tipos de IVA, claves TicketBAI).
	 */
	private static synchronized void preparar() throws Exception {
		if (preparado) {
			return;
		}
		Field campo = SessionFactoryHelper.class.getDeclaredField("sessionFactory");
		campo.setAccessible(true);
		if (campo.get(null) == null) {
			FileUtils.deleteDirectory(new File("resources/db"));
		}
		SessionFactoryHelper.getSessionFactory();
		int ultimo = FacturaHelper.getLastId();
		File[] ficheros = new File(FacturaHelper.FACTURAEPATH).listFiles();
		for (File fichero : ficheros == null ? new File[0] : ficheros) {
			String id = fichero.getName().replaceAll("[._].*", "");
			if (id.matches("\\d+") && Integer.parseInt(id) > ultimo) {
				fichero.delete();
			}
		}
		StandIns.startAll();
		for (String rutina : new String[] { "actualizarIVA", "actualizarDatosEspecificosTicketBai" }) {
			Method metodo = Syrador.class.getDeclaredMethod(rutina);
			metodo.setAccessible(true);
			metodo.invoke(null);
		}
		preparado = true;
	}

	/** "T", la ejecución y un contador: distinto en cada llamada y en cada ejecución. */
	public static synchronized String unico() {
		return "T" + EJECUCION + (++secuencia);
	}

	/** CIF de sociedad (letra B) de siete cifras al azar con su dígito de control. */
	private static String cif() {
		String digitos = String.valueOf(ThreadLocalRandom.current().nextInt(1000000, 10000000));
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			int d = digitos.charAt(i) - '0';
			suma += (i % 2 == 0) ? (2 * d > 9 ? 2 * d - 9 : 2 * d) : d;
		}
		return "B" + digitos + (10 - suma % 10) % 10;
	}

	/** Sociedad residente como la guarda CrearEmisorWindow, con TicketBAI en la hacienda dada (sin TicketBAI si es null). */
	public static Emisor emisor(AdmonTribCompetenteType hacienda) {
		Emisor emisor = new Emisor();
		emisor.setTimestamp(new Date());
		emisor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		emisor.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		emisor.setCif(cif());
		emisor.setRazonSocial("Emisora " + emisor.getCif() + " SL");
		emisor.setDireccion("Kale Nagusia 1");
		emisor.setCodigoPostal("48001");
		emisor.setPoblacion("Bilbao");
		emisor.setProvincia("Bizkaia");
		emisor.setPais(PersonaHelper.ESPANIA);
		emisor.setCorreo("emisora@example.org");
		emisor.setSerieFacturas("F");
		emisor.setTicketBai(hacienda != null);
		emisor.setAdmonTribCompetente(hacienda == null ? null : hacienda.getId());
		EmisorHelper.save(emisor);
		return emisor;
	}

	/** Cliente (sociedad residente) en ese formato Syrador, como lo guarda CrearReceptorWindow. */
	public static Receptor receptor(String version) {
		Receptor receptor = new Receptor();
		receptor.setTimestamp(new Date());
		receptor.setRol(ReceptorHelper.ROL_CLIENTE);
		receptor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		receptor.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		receptor.setCif(cif());
		receptor.setRazonSocial("Cliente " + receptor.getCif() + " SA");
		receptor.setDireccion("Plaza Nueva 2");
		receptor.setCodigoPostal("48005");
		receptor.setPoblacion("Bilbao");
		receptor.setProvincia("Bizkaia");
		receptor.setPais(PersonaHelper.ESPANIA);
		receptor.setCorreo("cliente@example.org");
		receptor.setVersionSyrador(version);
		receptor.setFirmaEnvioFacturas(1);
		receptor.setTipoPago(ReceptorHelper.TRANSFERENCIA);
		receptor.setFavorito(false);
		ReceptorHelper.save(receptor);
		return receptor;
	}

	/**
	 * Receptor de la lista que distribuye el servidor de actualizaciones; la lista se descarga como
	 * al arrancar (VersionHelper) si aún no está en la base de datos.
	 */
	public static Receptor receptorDeLaLista(String cif) throws Exception {
		if (ReceptorHelper.getReceptorByCif(cif, null).isEmpty()) {
			VersionHelper.getServerVersions();
			VersionHelper.updateReceivers();
		}
		return ReceptorHelper.getReceptorByCif(cif, null).get(0);
	}

	/**
	 * Línea sujeta y no exenta con IVA y, si irpf no es cero, retención de IRPF, como la genera
	 * CrearLineaFacturaWindow; los albaranes se añaden como los devuelve GestionAlbaranesWindow.
	 */
	public static LineaFactura linea(String descripcion, String cantidad, String precio, String descuento, String iva,
			String irpf, Albaran... albaranes) {
		LineaFactura linea = new LineaFactura();
		linea.setConcepto(ConceptoHelper.getById(ConceptoHelper.GENERIC_ID));
		linea.setDescripcion(descripcion);
		linea.setCantidad(new BigDecimal(cantidad));
		linea.setImporteUnitario(new BigDecimal(precio));
		linea.setDescuento(new BigDecimal(descuento));
		linea.setImpuesto(ImpuestoHelper.findByPorcentaje(new BigDecimal(iva)));
		linea.setFechaDevengo(new Date());
		linea.setIndExento(TipoOperacionComposite.SUJETO);
		linea.setMotivoExento(TipoOperacionComposite.TipoOperacionType.S1.getId());
		linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
		if (new BigDecimal(irpf).signum() != 0) {
			ImpuestoGenerico retencion = new ImpuestoGenerico();
			retencion.setCodigo(ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger());
			retencion.setPorcentaje(new BigDecimal(irpf));
			retencion.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
			ImpuestoGenericoLinea impuestoLinea = new ImpuestoGenericoLinea();
			impuestoLinea.setTimestamp(new Date());
			impuestoLinea.setLineaFactura(linea);
			impuestoLinea.setImpuestoGenerico(retencion);
			linea.getImpuestosGenericosLinea().add(impuestoLinea);
		}
		for (Albaran albaran : albaranes) {
			albaran.setTimestamp(new Date());
			linea.getAlbaranes().add(albaran);
		}
		LineaFacturaHelper.actualizarTotalesLinea(linea);
		return linea;
	}

	public static Albaran albaran(String descripcion, Date fecha) {
		Albaran albaran = new Albaran();
		albaran.setDescripcion(descripcion);
		albaran.setFechaAlbaran(fecha);
		return albaran;
	}

	/**
	 * Factura nueva (tipo 0, borrador) en el formato del receptor, con los datos que copia
	 * CrearFacturaWindow al aceptar, sin guardar.
	 */
	public static Factura factura(Emisor emisor, Receptor receptor, LineaFactura... lineas) {
		Factura factura = new Factura();
		factura.setTipo(FacturaHelper.TIPO_NORMAL_VALUE);
		factura.setTimestamp(new Date());
		factura.setSerieBase(emisor.getSerieFacturas());
		factura.setSerieNumero(String.valueOf(ThreadLocalRandom.current().nextInt(1, 100000000)));
		factura.setVersion(receptor.getVersionSyrador());
		factura.setFechaEmision(new Date());
		factura.setHoraEmision(TimeUtils.now().formatOnlyTime());
		factura.setFechaFacturacionInicio(new Date(System.currentTimeMillis() - DIA));
		factura.setFechaFacturacionFin(new Date());
		factura.setFechaVencimiento(new Date(System.currentTimeMillis() + 30 * DIA));
		factura.setInformacionAdicional("Trabajos de prueba");
		factura.setDescripcionAdicional("Entrega en obra");
		factura.setEmisor(emisor);
		factura.setReceptor(receptor);

		factura.setEmisorCif(emisor.getCif());
		factura.setEmisorTipo(emisor.getTipo());
		factura.setEmisorTipoResidencia(emisor.getTipoResidencia());
		factura.setEmisorRazonSocial(emisor.getRazonSocial());
		factura.setEmisorDireccion(emisor.getDireccion());
		factura.setEmisorCodigoPostal(emisor.getCodigoPostal());
		factura.setEmisorPoblacion(emisor.getPoblacion());
		factura.setEmisorProvincia(emisor.getProvincia());
		factura.setEmisorPais(emisor.getPais());
		factura.setEmisorCorreo(emisor.getCorreo());
		factura.setEmisorTicketBai(emisor.getTicketBai());
		factura.setEmisorAdmonTribCompetente(emisor.getAdmonTribCompetente() == null ? 0 : emisor.getAdmonTribCompetente());

		factura.setReceptorCif(receptor.getCif());
		factura.setReceptorTipo(receptor.getTipo());
		factura.setReceptorTipoResidencia(receptor.getTipoResidencia());
		factura.setReceptorRazonSocial(receptor.getRazonSocial());
		factura.setReceptorDireccion(receptor.getDireccion());
		factura.setReceptorCodigoPostal(receptor.getCodigoPostal());
		factura.setReceptorPoblacion(receptor.getPoblacion());
		factura.setReceptorProvincia(receptor.getProvincia());
		factura.setReceptorPais(receptor.getPais());
		factura.setReceptorCorreo(receptor.getCorreo());
		factura.setTipoPago(receptor.getTipoPago());

		// obtenerFechaOperacion: sin fecha de operación distinta; 3.0 sin gastos financieros
		factura.setGastosFinancieros(BigDecimal.ZERO);

		Set<LineaFactura> setLineas = new LinkedHashSet<LineaFactura>(Arrays.asList(lineas));
		factura.setLineaFacturas(setLineas);
		Factura totales = LineaFacturaHelper.getTotalesFactura(Arrays.asList(lineas));
		factura.setBruto(totales.getBruto());
		factura.setDescuento(totales.getDescuento());
		factura.setBaseImponible(totales.getBaseImponible());
		factura.setImpuestos(totales.getImpuestos());
		factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
		factura.setImporteTotal(totales.getImporteTotal());
		factura.setImporteTotalMasGastos(totales.getImporteTotal().add(factura.getGastosFinancieros())
				.add(factura.getTotalSuplidos()));
		factura.setLiteralesLegales(new LinkedHashSet<>());
		if (Boolean.TRUE.equals(emisor.getTicketBai())) {
			factura.setDatoEspecificoTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo("01"));
		}
		factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);
		return factura;
	}

	/** Lo que hace CrearFacturaWindow.generarFacturaPDF: base de datos, XML Syrador y PDF. */
	public static Factura guardar(Factura factura) throws Exception {
		FacturaHelper.save(factura);
		FacturaHelper.saveAsSyrador(factura);
		FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
		return factura;
	}

	/** Borrador guardado de una línea: 2 x 100, 10 % de descuento, IVA 21 %, IRPF 15 % (total 190,80). */
	public static Factura borrador(Emisor emisor, Receptor receptor) throws Exception {
		return guardar(factura(emisor, receptor, linea("Consultoría", "2", "100", "10", "21", "15")));
	}

	/** Borrador de un emisor sin TicketBAI a un receptor nuevo en ese formato. */
	public static Factura borrador(String version) throws Exception {
		return borrador(emisor(null), receptor(version));
	}

	/**
	 * Borrador guardado con dos tipos de IVA: obra, 3 x 4,115 con 10 % de descuento (11,11), IVA
	 * 21 %, IRPF 15 % y los albaranes ALB-1 y ALB-2; libros, 4 x 12,50 (50,00) con IVA 4 %. Base
	 * 61,11, IVA 4,33, total 63,77.
	 */
	public static Factura dosTiposDeIva(Emisor emisor, Receptor receptor) throws Exception {
		Date hoy = new Date();
		return guardar(factura(emisor, receptor,
				linea("Obra", "3", "4.115", "10", "21", "15", albaran("ALB-1", hoy), albaran("ALB-2", hoy)),
				linea("Libros", "4", "12.50", "0", "4", "0")));
	}

	/** Los borradores de los libros de IVA, de un mismo emisor nuevo: dosTiposDeIva (63,77) y borrador (190,80). */
	public static List<Factura> dosBorradores() throws Exception {
		Emisor emisor = emisor(null);
		Receptor receptor = receptor("3.2.2");
		return List.of(dosTiposDeIva(emisor, receptor), borrador(emisor, receptor));
	}

	/**
	 * Emite el borrador como EmitirFacturaListener.emitMultiple con el certificado en fichero
	 * (preferencias 0 y certificado.software, restauradas al acabar): fecha de la hora oficial, PDF
	 * de emisión, FirmarFacturaProgress (TicketBAI si el emisor lo tiene, firma XAdES con OCSP y
	 * sellos de tiempo, firma del PDF) y estado 1.
	 */
	public static Factura emitir(Factura factura) throws Exception {
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		String tipo = preferencias.getString("preferencias.radioCertType.active");
		String certificado = preferencias.getString("certificado.software");
		preferencias.setValue("preferencias.radioCertType.active", "0");
		preferencias.setValue("certificado.software", P12);
		try {
			cargarCertificado();
			horaOficial(factura);
			FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura, true));
			new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, factura, false, true).run(new NullProgressMonitor());
			factura.setEstado(FacturaHelper.ESTADO_EMITIDA_VALUE);
			FacturaHelper.save(factura);
			FirmarFacturaHelper.logout();
			return factura;
		} finally {
			preferencias.setValue("preferencias.radioCertType.active", tipo);
			preferencias.setValue("certificado.software", certificado);
		}
	}

	/**
	 * Ejecuta el paso con el certificado en fichero elegido en las preferencias (0 y
	 * certificado.software), como lo deja el usuario; al acabar, las que había.
	 */
	public static void conCertificadoEnFichero(Executable paso) throws Throwable {
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		String tipo = preferencias.getString("preferencias.radioCertType.active");
		String certificado = preferencias.getString("certificado.software");
		preferencias.setValue("preferencias.radioCertType.active", "0");
		preferencias.setValue("certificado.software", P12);
		try {
			paso.execute();
		} finally {
			preferencias.setValue("preferencias.radioCertType.active", tipo);
			preferencias.setValue("certificado.software", certificado);
		}
	}

	/**
	 * Borrador con su registro TicketBAI firmado por el camino más corto del programa que lo deja
	 * como al emitir: FirmarFacturaProgress sin firma de la factura (lo que hace
	 * EnviarTicketBaiListener.generarTicketBai), con la fecha y hora del servicio de hora.
	 */
	public static Factura conTicketBai(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = borrador(emisor(hacienda), receptor("3.2.2"));
		cargarCertificado();
		horaOficial(factura);
		new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, factura, false, false).run(new NullProgressMonitor());
		return factura;
	}

	/** Fecha y hora de emisión del servicio de hora, como las pone EmitirFacturaListener. */
	private static void horaOficial(Factura factura) throws Exception {
		Time time = TimeUtils.getCurrent();
		factura.setFechaEmision(time.toDate());
		factura.setHoraEmision(time.formatOnlyTime());
	}

	/** El certificado del firmante de pruebas (P12, contraseña 1234). */
	public static X509Certificate certificadoDePruebas() throws Exception {
		KeyStore almacen = KeyStore.getInstance("PKCS12");
		try (InputStream p12 = new FileInputStream(P12)) {
			almacen.load(p12, "1234".toCharArray());
		}
		return (X509Certificate) almacen.getCertificate(almacen.aliases().nextElement());
	}

	/** El almacén y el alias que dejan FirmarFacturaHelper.cargarPKCS12 y FirmarFacturaUtil.resetSignState. */
	private static void cargarCertificado() throws Exception {
		FirmarFacturaHelper.KEY_STORE_TYPE = KeyStoreBuilderFactory.KeyStoreTypes.PKCS12;
		FirmarFacturaHelper.PASSWORD_PROTECTION = new KeyStore.PasswordProtection("1234".toCharArray());
		FirmarFacturaHelper.KEY_STORE = KeyStoreBuilderFactory.getKeyStore("SOFT", KeyStoreBuilderFactory.KeyStoreTypes.PKCS12,
				P12, FirmarFacturaHelper.PASSWORD_PROTECTION);
		FirmarFacturaHelper.ALIAS = FirmarFacturaHelper.getAliasWithCN().keySet().iterator().next();
	}

	/**
	 * Tabla de facturas de una pestaña (tipo, estado) en una ventana sin abrir, mostrando las
	 * facturas dadas, todas seleccionadas.
	 */
	public static TablaFacturas tabla(int tipo, int estado, List<Factura> facturas) {
		TablaFacturas tabla = new TablaFacturas(new Shell(Display.getDefault()), tipo, estado, SWT.NONE);
		tabla.setData(facturas, 0);
		((Table) tabla.getChildren()[0]).selectAll();
		return tabla;
	}

	/**
	 * Recibe un fichero como RecibirFacturaListener al importar una carpeta (modo sin diálogos):
	 * validación, y si no es inválida, factura recibida guardada con su copia del fichero.
	 */
	public static boolean recibir(String fichero) throws Exception {
		TablaFacturasRecibidas tabla = new TablaFacturasRecibidas(new Shell(Display.getDefault()), SWT.NONE);
		try {
			Method importar = RecibirFacturaListener.class.getDeclaredMethod("importarFacturas", String.class, int.class);
			importar.setAccessible(true);
			return (Boolean) importar.invoke(new RecibirFacturaListener(tabla), fichero, 0);
		} finally {
			tabla.getShell().dispose();
		}
	}

	/**
	 * Ejecuta el paso y, en cada ventana visible con ese título que abra, hace lo que haría el
	 * usuario (se mira cada 200 ms mientras el programa atiende la pantalla). Si a los 60 s
	 * sigue abierta alguna ventana modal, se cierra, para que un fallo no deje la ejecución esperando.
	 */
	public static void conVentana(String titulo, Consumer<Shell> usuario, Executable paso) throws Throwable {
		Display display = Display.getDefault();
		long limite = System.currentTimeMillis() + 60000;
		Runnable tarea = new Runnable() {
			private final Set<Shell> vistas = new HashSet<Shell>();
			private final Set<Shell> atendidas = new HashSet<Shell>();

			@Override
			public void run() {
				// se vuelve a mirar aunque lo que haga el usuario abra otra ventana que espera
				display.timerExec(200, this);
				for (Shell abierta : display.getShells()) {
					// se actúa una vez en cada ventana, en la segunda mirada, cuando ya espera al usuario
					if (!abierta.isDisposed() && abierta.isVisible() && titulo.equals(abierta.getText())
							&& !vistas.add(abierta) && atendidas.add(abierta)) {
						usuario.accept(abierta);
					}
					if (System.currentTimeMillis() > limite && !abierta.isDisposed() && (abierta.getStyle() & SWT.APPLICATION_MODAL) != 0) {
						abierta.dispose();
					}
				}
			}
		};
		display.timerExec(200, tarea);
		try {
			paso.execute();
		} finally {
			// salvo si el paso cerró el programa entero (la pantalla)
			if (!display.isDisposed()) {
				display.timerExec(-1, tarea);
			}
		}
	}

	/**
	 * Ejecuta el paso y devuelve lo que el programa ha dado al escritorio para abrir (direcciones
	 * para el navegador, ficheros para el visor): en las pruebas el escritorio es el de
	 * test-classes/escritorio (XDG_DATA_HOME, en pom.xml), que lo apunta en abiertos.txt.
	 */
	public static List<String> alEscritorio(Executable paso) throws Throwable {
		File abiertos = new File(System.getenv("XDG_DATA_HOME"), "abiertos.txt");
		abiertos.delete();
		paso.execute();
		// el escritorio abre en otro proceso: se espera hasta 10 s a que lo apunte, y 1 s más por si
		// el paso abrió varios
		for (int i = 0; i < 50 && !abiertos.isFile(); i++) {
			Thread.sleep(200);
		}
		Thread.sleep(1000);
		return abiertos.isFile() ? FileUtils.readLines(abiertos, "UTF-8") : List.of();
	}

	/** Pulsa el botón con ese texto de la ventana. */
	public static void pulsar(Composite ventana, String texto) {
		for (Button boton : controles(ventana, Button.class)) {
			if (texto.equals(boton.getText())) {
				boton.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new IllegalStateException("Sin botón " + texto);
	}

	/** El control de ese tipo que sigue a la etiqueta con ese texto (el campo del formulario). */
	public static <T extends Control> T campo(Composite ventana, String etiqueta, Class<T> tipo) {
		List<Control> todos = controles(ventana, Control.class);
		for (int i = 0; i < todos.size(); i++) {
			if (todos.get(i) instanceof Label && ((Label) todos.get(i)).getText().startsWith(etiqueta)) {
				for (Control siguiente : todos.subList(i + 1, todos.size())) {
					if (tipo.isInstance(siguiente)) {
						return tipo.cast(siguiente);
					}
				}
			}
		}
		throw new IllegalStateException("Sin campo " + etiqueta);
	}

	/**
	 * El texto de la página del navegador, cuando ya la ha cargado: WebKit la carga después de
	 * setText, y hasta entonces da "" (se espera como mucho 10 s).
	 */
	public static String texto(Browser navegador) {
		long limite = System.currentTimeMillis() + 10000;
		while (navegador.getText().isEmpty() && System.currentTimeMillis() < limite) {
			if (!navegador.getDisplay().readAndDispatch()) {
				navegador.getDisplay().sleep();
			}
		}
		return navegador.getText();
	}

	/** Los controles de ese tipo, en el orden en que están en la ventana. */
	public static <T extends Control> List<T> controles(Composite padre, Class<T> tipo) {
		List<T> lista = new ArrayList<T>();
		for (Control hijo : padre.getChildren()) {
			if (tipo.isInstance(hijo)) {
				lista.add(tipo.cast(hijo));
			}
			if (hijo instanceof Composite) {
				lista.addAll(controles((Composite) hijo, tipo));
			}
		}
		return lista;
	}
}
