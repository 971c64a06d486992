package net.syrador.core.sender;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.NullProgressMonitor;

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
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.core.SessionFactoryHelper;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.ImpuestoHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;
import standins.StandIns;

/**
 * Datos de las pruebas de envío: base de datos nueva si la SessionFactory no se ha creado aún en
 * esta JVM, los servicios de prueba en marcha y facturas emitidas como las emite
 * EmitirFacturaListener con el certificado de pruebas en fichero. Cada emisor lleva un CIF propio,
 * así que sus facturas no se encadenan con las de otras pruebas.
 */
public final class EnviosPrueba {

	/** Certificado de pruebas (PKCS#12, contraseña 1234). */
	public static final String P12 = "resources/p12/firmante-pruebas.p12";

	private static boolean preparado = false;

	private EnviosPrueba() {
	}

	/**
	 * Base de datos, servicios de prueba y las filas que dejan las rutinas de arranque de
	 * Syrador.main que usan las facturas (tipos de IVA, claves TicketBAI).
	 */
	public static synchronized void preparar() throws Exception {
		if (preparado) {
			return;
		}
		Field campo = SessionFactoryHelper.class.getDeclaredField("sessionFactory");
		campo.setAccessible(true);
		if (campo.get(null) == null) {
			FileUtils.deleteDirectory(new File("resources/db"));
		}
		SessionFactoryHelper.getSessionFactory();
		new File(TicketBaiHelper.TICKETBAI_PATH).mkdirs();
		StandIns.startAll();
		for (String rutina : new String[] { "actualizarIVA", "actualizarDatosEspecificosTicketBai" }) {
			Method metodo = Syrador.class.getDeclaredMethod(rutina);
			metodo.setAccessible(true);
			metodo.invoke(null);
		}
		preparado = true;
	}

	/** CIF de sociedad (letra B) con su dígito de control, distinto en cada llamada. */
	private static String cif() {
		String digitos = String.valueOf(ThreadLocalRandom.current().nextInt(1000000, 10000000));
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			int d = digitos.charAt(i) - '0';
			suma += (i % 2 == 0) ? (2 * d > 9 ? 2 * d - 9 : 2 * d) : d;
		}
		return "B" + digitos + (10 - suma % 10) % 10;
	}

	/** Sociedad residente, con TicketBAI en la hacienda dada (sin TicketBAI si es null). */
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
		emisor.setSerieFacturas("T");
		emisor.setTicketBai(hacienda != null);
		emisor.setAdmonTribCompetente(hacienda == null ? null : hacienda.getId());
		EmisorHelper.save(emisor);
		return emisor;
	}

	/** Cliente (sociedad residente) como lo guarda CrearReceptorWindow. */
	public static Receptor receptor() {
		Receptor receptor = new Receptor();
		receptor.setTimestamp(new Date());
		receptor.setRol(ReceptorHelper.ROL_CLIENTE);
		receptor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		receptor.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		receptor.setCif(cif());
		receptor.setRazonSocial("Cliente " + receptor.getCif() + " SA");
		receptor.setDireccion("Plaza Nueva 2");
		receptor.setCodigoPostal("01001");
		receptor.setPoblacion("Vitoria-Gasteiz");
		receptor.setProvincia("Araba");
		receptor.setPais(PersonaHelper.ESPANIA);
		receptor.setTipoPago(ReceptorHelper.CONTADO);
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
	 * Borrador de una línea (2 x 50, IVA 21 %, sujeta y no exenta) guardado como
	 * CrearFacturaWindow.generarFacturaPDF: base de datos, XML Syrador y PDF.
	 */
	public static Factura borrador(Emisor emisor, Receptor receptor) throws Exception {
		Factura factura = guardada(emisor, receptor);
		FacturaHelper.saveAsSyrador(factura);
		FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
		return factura;
	}

	/**
	 * Factura con su registro TicketBAI firmado por el camino más corto del programa que lo deja
	 * como al emitir: FirmarFacturaProgress sin firma de la factura (lo que hace
	 * EnviarTicketBaiListener.generarTicketBai) sobre la factura guardada, con la fecha y hora del
	 * servicio de hora.
	 */
	public static Factura conTicketBai(AdmonTribCompetenteType hacienda) throws Exception {
		Factura factura = guardada(emisor(hacienda), receptor());
		cargarCertificado();
		horaOficial(factura);
		new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, factura, false, false).run(new NullProgressMonitor());
		return factura;
	}

	/** La factura con los datos que copia CrearFacturaWindow al aceptar, guardada en la base de datos. */
	private static Factura guardada(Emisor emisor, Receptor receptor) {
		LineaFactura linea = new LineaFactura();
		linea.setTimestamp(new Date());
		linea.setConcepto(ConceptoHelper.getById(ConceptoHelper.GENERIC_ID));
		linea.setDescripcion("Horas de consultoría");
		linea.setCantidad(new BigDecimal("2"));
		linea.setImporteUnitario(new BigDecimal("50"));
		linea.setDescuento(BigDecimal.ZERO);
		linea.setImpuesto(ImpuestoHelper.findByPorcentaje(new BigDecimal("21")));
		linea.setFechaDevengo(new Date());
		linea.setIndExento(TipoOperacionComposite.SUJETO);
		linea.setMotivoExento(TipoOperacionComposite.TipoOperacionType.S1.getId());
		linea.setOpRecargoEquivalencia(false);
		linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
		LineaFacturaHelper.actualizarTotalesLinea(linea);
		List<LineaFactura> lineas = new ArrayList<LineaFactura>();
		lineas.add(linea);

		Factura factura = new Factura();
		factura.setTimestamp(new Date());
		factura.setTipo(FacturaHelper.TIPO_NORMAL_VALUE);
		factura.setVersion(ResourceHelper.getPreferences().getString("factura.version"));
		factura.setSerieBase(emisor.getSerieFacturas());
		factura.setSerieNumero(String.valueOf(ThreadLocalRandom.current().nextInt(1, 100000000)));
		factura.setFechaEmision(new Date());
		factura.setHoraEmision(TimeUtils.now().formatOnlyTime());
		factura.setFechaFacturacionInicio(new Date());
		factura.setFechaFacturacionFin(new Date());
		factura.setFechaVencimiento(new Date(System.currentTimeMillis() + 30 * 24 * 3600 * 1000L));
		factura.setInformacionAdicional("Servicios de consultoría");
		factura.setEmisor(emisor);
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
		factura.setReceptor(receptor);
		factura.setReceptorCif(receptor.getCif());
		factura.setReceptorTipo(receptor.getTipo());
		factura.setReceptorTipoResidencia(receptor.getTipoResidencia());
		factura.setReceptorRazonSocial(receptor.getRazonSocial());
		factura.setReceptorDireccion(receptor.getDireccion());
		factura.setReceptorCodigoPostal(receptor.getCodigoPostal());
		factura.setReceptorPoblacion(receptor.getPoblacion());
		factura.setReceptorProvincia(receptor.getProvincia());
		factura.setReceptorPais(receptor.getPais());
		factura.setTipoPago(ReceptorHelper.CONTADO);
		factura.setGastosFinancieros(BigDecimal.ZERO);
		Set<LineaFactura> setLineas = new LinkedHashSet<LineaFactura>(lineas);
		factura.setLineaFacturas(setLineas);
		Factura totales = LineaFacturaHelper.getTotalesFactura(lineas);
		factura.setBruto(totales.getBruto());
		factura.setDescuento(totales.getDescuento());
		factura.setBaseImponible(totales.getBaseImponible());
		factura.setImpuestos(totales.getImpuestos());
		factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
		factura.setImporteTotal(totales.getImporteTotal());
		factura.setImporteTotalMasGastos(totales.getImporteTotal());
		if (Boolean.TRUE.equals(emisor.getTicketBai())) {
			factura.setDatoEspecificoTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo("01"));
		}
		factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);

		FacturaHelper.save(factura);
		return factura;
	}

	/**
	 * Borrador emitido como EmitirFacturaListener: certificado en fichero cargado como
	 * FirmarFacturaHelper.cargarPKCS12, fecha del servicio de hora, PDF de emisión y
	 * FirmarFacturaProgress (TicketBAI si el emisor lo tiene, firma XAdES con OCSP y sellos de
	 * tiempo, firma del PDF); queda en estado 1.
	 */
	public static Factura emitida(Emisor emisor, Receptor receptor) throws Exception {
		return emitir(borrador(emisor, receptor));
	}

	private static Factura emitir(Factura factura) throws Exception {
		cargarCertificado();
		horaOficial(factura);
		FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura, true));
		new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, factura, false, true).run(new NullProgressMonitor());
		factura.setEstado(FacturaHelper.ESTADO_EMITIDA_VALUE);
		FacturaHelper.save(factura);
		return factura;
	}

	/** Fecha y hora de emisión del servicio de hora, como las pone EmitirFacturaListener. */
	private static void horaOficial(Factura factura) throws Exception {
		Time time = TimeUtils.getCurrent();
		factura.setFechaEmision(time.toDate());
		factura.setHoraEmision(time.formatOnlyTime());
	}

	/** El almacén y el alias que dejan cargarPKCS12 y FirmarFacturaUtil.resetSignState. */
	private static void cargarCertificado() throws Exception {
		FirmarFacturaHelper.KEY_STORE_TYPE = KeyStoreBuilderFactory.KeyStoreTypes.PKCS12;
		FirmarFacturaHelper.PASSWORD_PROTECTION = new KeyStore.PasswordProtection("1234".toCharArray());
		FirmarFacturaHelper.KEY_STORE = KeyStoreBuilderFactory.getKeyStore("SOFT", KeyStoreBuilderFactory.KeyStoreTypes.PKCS12,
				P12, FirmarFacturaHelper.PASSWORD_PROTECTION);
		FirmarFacturaHelper.ALIAS = FirmarFacturaHelper.getAliasWithCN().keySet().iterator().next();
	}
}
