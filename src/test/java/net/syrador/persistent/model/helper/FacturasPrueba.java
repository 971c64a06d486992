package net.syrador.persistent.model.helper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.KeyStore;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.util.Time;
import net.syrador.core.util.TimeUtils;
import net.syrador.desktop.gui.application.ResourceHelper;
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
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Receptor;

/**
 * Datos de prueba de las facturas: emisor y receptor nuevos (CIF propios, válidos), líneas y
 * borradores rellenados como los dejan CrearLineaFacturaWindow y CrearFacturaWindow al aceptar,
 * emisión con el certificado de pruebas, tabla de facturas seleccionadas y recepción de un
 * fichero. Base de datos nueva si la SessionFactory no se ha creado aún en esta JVM.
 */
public final class FacturasPrueba {

	private static final long DIA = 24 * 3600 * 1000L;

	private FacturasPrueba() {
	}

	/**
	 * Borra resources/db (base de datos y ficheros de facturas) antes de que se cree la
	 * SessionFactory; si otra clase de pruebas ya la creó, sigue con esa base de datos y solo borra
	 * los ficheros de facturas que no son de ella (de una base de datos anterior), que harían
	 * fallar la comprobación de ficheros del siguiente id al importar.
	 */
	public static synchronized void baseDeDatos() throws Exception {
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
	}

	/** CIF de sociedad (letra B) de siete cifras al azar con su dígito de control. */
	public static String cif() {
		String digitos = String.valueOf(ThreadLocalRandom.current().nextInt(1000000, 10000000));
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			int d = digitos.charAt(i) - '0';
			if (i % 2 == 0) {
				d = 2 * d > 9 ? 2 * d - 9 : 2 * d;
			}
			suma += d;
		}
		return "B" + digitos + (10 - suma % 10) % 10;
	}

	public static Emisor emisor() {
		Emisor emisor = new Emisor();
		emisor.setTimestamp(new Date());
		emisor.setTipo(0);
		emisor.setTipoResidencia(0);
		emisor.setRazonSocial("Emisora de Pruebas SL");
		emisor.setCif(cif());
		emisor.setDireccion("Kale Nagusia 1");
		emisor.setCodigoPostal("48001");
		emisor.setPoblacion("Bilbao");
		emisor.setProvincia("Bizkaia");
		emisor.setPais(PersonaHelper.ESPANIA);
		emisor.setCorreo("emisora@example.org");
		emisor.setSerieFacturas("F");
		emisor.setTicketBai(false);
		EmisorHelper.save(emisor);
		return emisor;
	}

	public static Receptor receptor(String version) {
		Receptor receptor = new Receptor();
		receptor.setTimestamp(new Date());
		receptor.setRol(ReceptorHelper.ROL_CLIENTE);
		receptor.setTipo(0);
		receptor.setTipoResidencia(0);
		receptor.setRazonSocial("Cliente de Pruebas SA");
		receptor.setCif(cif());
		receptor.setDireccion("Plaza Nueva 2");
		receptor.setCodigoPostal("01001");
		receptor.setPoblacion("Vitoria-Gasteiz");
		receptor.setProvincia("Araba");
		receptor.setPais(PersonaHelper.ESPANIA);
		receptor.setCorreo("cliente@example.org");
		receptor.setVersionSyrador(version);
		receptor.setTipoPago(ReceptorHelper.TRANSFERENCIA);
		receptor.setFavorito(false);
		ReceptorHelper.save(receptor);
		return receptor;
	}

	/**
	 * Línea con IVA y, si irpf no es cero, retención de IRPF, como la genera CrearLineaFacturaWindow;
	 * los albaranes se añaden como los devuelve GestionAlbaranesWindow.
	 */
	public static LineaFactura linea(String descripcion, String cantidad, String precio, String descuento, String iva,
			String irpf, Albaran... albaranes) {
		LineaFactura linea = new LineaFactura();
		linea.setConcepto(ConceptoHelper.getById(ConceptoHelper.GENERIC_ID));
		linea.setDescripcion(descripcion);
		linea.setCantidad(new BigDecimal(cantidad));
		linea.setImporteUnitario(new BigDecimal(precio));
		linea.setDescuento(new BigDecimal(descuento));
		Impuesto impuesto = ImpuestoHelper.findByPorcentaje(new BigDecimal(iva));
		if (impuesto == null) {
			impuesto = new Impuesto();
			impuesto.setTipo("IVA");
			impuesto.setPorcentaje(new BigDecimal(iva));
			new ImpuestoHome().attach(impuesto);
		}
		linea.setImpuesto(impuesto);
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
	 * Factura nueva (tipo 0, borrador) con los datos que copia CrearFacturaWindow al aceptar, sin
	 * guardar.
	 */
	public static Factura factura(Emisor emisor, Receptor receptor, String version, List<LineaFactura> lineas) {
		Factura factura = new Factura();
		factura.setTipo(FacturaHelper.TIPO_NORMAL_VALUE);
		factura.setTimestamp(new Date());
		factura.setSerieBase(emisor.getSerieFacturas());
		factura.setSerieNumero(String.valueOf(ThreadLocalRandom.current().nextInt(1, 1000000)));
		factura.setVersion(version);
		factura.setFechaEmision(new Date());
		factura.setHoraEmision("10:00:00");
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
		factura.setEmisorAdmonTribCompetente(0);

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

		Set<LineaFactura> setLineas = new LinkedHashSet<LineaFactura>(lineas);
		for (LineaFactura linea : setLineas) {
			LineaFacturaHelper.actualizarTotalesLinea(linea);
		}
		factura.setLineaFacturas(setLineas);
		Factura totales = LineaFacturaHelper.getTotalesFactura(lineas);
		factura.setBruto(totales.getBruto());
		factura.setDescuento(totales.getDescuento());
		factura.setBaseImponible(totales.getBaseImponible());
		factura.setImpuestos(totales.getImpuestos());
		factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
		factura.setImporteTotal(totales.getImporteTotal());
		factura.setImporteTotalMasGastos(totales.getImporteTotal().add(factura.getGastosFinancieros())
				.add(factura.getTotalSuplidos()));
		factura.setLiteralesLegales(new LinkedHashSet<>());
		factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);
		return factura;
	}

	/** Factura de una línea (100 x 2, 10 % de descuento, IVA 21 %, IRPF 15 %) de un emisor y receptor nuevos. */
	public static Factura factura(String version) {
		return factura(emisor(), receptor(version), version,
				List.of(linea("Consultoría", "2", "100", "10", "21", "15")));
	}

	/** Lo que hace CrearFacturaWindow.generarFacturaPDF: base de datos, XML Syrador y PDF. */
	public static Factura guardar(Factura factura) throws Exception {
		FacturaHelper.save(factura);
		FacturaHelper.saveAsSyrador(factura);
		FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
		return factura;
	}

	public static Factura borrador(String version) throws Exception {
		return guardar(factura(version));
	}

	/** Certificado de pruebas en fichero (PKCS#12, contraseña 1234). */
	public static final String P12 = "resources/p12/firmante-pruebas.p12";

	/**
	 * Emite el borrador como EmitirFacturaListener.emitMultiple con el certificado en fichero
	 * (preferencias 0 y certificado.software, restauradas al acabar): almacén cargado como en
	 * FirmarFacturaHelper.cargarPKCS12, fecha de la hora oficial, PDF de emisión,
	 * FirmarFacturaProgress (firma XAdES con OCSP y sellos de tiempo, firma del PDF) y estado 1. Los
	 * servicios OCSP, TSA y de hora han de estar en marcha (standins.StandIns.startAll()).
	 */
	public static Factura emitir(Factura factura) throws Exception {
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		String tipo = preferencias.getString("preferencias.radioCertType.active");
		String certificado = preferencias.getString("certificado.software");
		preferencias.setValue("preferencias.radioCertType.active", "0");
		preferencias.setValue("certificado.software", P12);
		try {
			FirmarFacturaHelper.KEY_STORE_TYPE = KeyStoreBuilderFactory.KeyStoreTypes.PKCS12;
			FirmarFacturaHelper.PASSWORD_PROTECTION = new KeyStore.PasswordProtection("1234".toCharArray());
			FirmarFacturaHelper.KEY_STORE = KeyStoreBuilderFactory.getKeyStore("SOFT", KeyStoreBuilderFactory.KeyStoreTypes.PKCS12,
					P12, FirmarFacturaHelper.PASSWORD_PROTECTION);
			FirmarFacturaHelper.ALIAS = FirmarFacturaHelper.getAliasWithCN().keySet().iterator().next();

			Time time = TimeUtils.getCurrent();
			factura.setFechaEmision(time.toDate());
			factura.setHoraEmision(time.formatOnlyTime());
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
}
