/*
 * Builds a new, empty instance of each binding class in this package, one factory method per
 * class, and keeps no state, so every call returns a distinct object. The @XmlRegistry annotation
 * lets JAXB find these methods when a context is created for the package, and code building a
 * request can call them directly instead of the constructors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the subsanacion package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB creates the registry itself, so this public no-argument constructor must stay.
	 */
	public ObjectFactory() {
	}

	/**
	 * Starting point for a request: the returned root has all five child fields null, so each must
	 * be set before marshalling yields the full sequence.
	 */
	public SubsanacionModificacionTicketBAI createSubsanacionModificacionTicketBAI() {
		return new SubsanacionModificacionTicketBAI();
	}

	public Cabecera createCabecera() {
		return new Cabecera();
	}

	public Sujetos createSujetos() {
		return new Sujetos();
	}

	public Factura createFactura() {
		return new Factura();
	}

	public HuellaTBAI createHuellaTBAI() {
		return new HuellaTBAI();
	}

	/**
	 * The returned object holds no list yet; getDetalleNoSujeta creates it on first call, and
	 * items must be added through that live list because there is no setter. ExentaType,
	 * NoExentaType and FacturasRectificadasSustituidasType follow the same pattern.
	 */
	public NoSujetaType createNoSujetaType() {
		return new NoSujetaType();
	}

	/**
	 * Only importeRectificacionSustitutiva is optional here; codigo and tipo are marked required.
	 */
	public FacturaRectificativaType createFacturaRectificativaType() {
		return new FacturaRectificativaType();
	}

	public TipoDesgloseType createTipoDesgloseType() {
		return new TipoDesgloseType();
	}

	public IDFacturaRectificadaSustituidaType createIDFacturaRectificadaSustituidaType() {
		return new IDFacturaRectificadaSustituidaType();
	}

	public ExentaType createExentaType() {
		return new ExentaType();
	}

	public IDDetalleFacturaType createIDDetalleFacturaType() {
		return new IDDetalleFacturaType();
	}

	public DatosFacturaType createDatosFacturaType() {
		return new DatosFacturaType();
	}

	public DesgloseIVAType createDesgloseIVAType() {
		return new DesgloseIVAType();
	}

	/**
	 * Both children are optional, so either, both or neither may be set.
	 */
	public PrestacionServicios createPrestacionServicios() {
		return new PrestacionServicios();
	}

	public CabeceraFacturaType createCabeceraFacturaType() {
		return new CabeceraFacturaType();
	}

	public DesgloseFacturaType createDesgloseFacturaType() {
		return new DesgloseFacturaType();
	}

	public DetalleExentaType createDetalleExentaType() {
		return new DetalleExentaType();
	}

	public IDClaveType createIDClaveType() {
		return new IDClaveType();
	}

	public Emisor createEmisor() {
		return new Emisor();
	}

	public DesgloseTipoOperacionType createDesgloseTipoOperacionType() {
		return new DesgloseTipoOperacionType();
	}

	public DetalleNoSujeta createDetalleNoSujeta() {
		return new DetalleNoSujeta();
	}

	public DetalleIVAType createDetalleIVAType() {
		return new DetalleIVAType();
	}

	public Entrega createEntrega() {
		return new Entrega();
	}

	public DetalleNoExentaType createDetalleNoExentaType() {
		return new DetalleNoExentaType();
	}

	public ImporteRectificacionSustitutivaType createImporteRectificacionSustitutivaType() {
		return new ImporteRectificacionSustitutivaType();
	}

	public FacturasRectificadasSustituidasType createFacturasRectificadasSustituidasType() {
		return new FacturasRectificadasSustituidasType();
	}

	public SoftwareFacturacionType createSoftwareFacturacionType() {
		return new SoftwareFacturacionType();
	}

	public Destinatarios createDestinatarios() {
		return new Destinatarios();
	}

	public ClavesType createClavesType() {
		return new ClavesType();
	}

	/**
	 * Only apellidosNombreRazonSocial is required; NIF and IDOtro are each optional.
	 */
	public IDDestinatario createIDDestinatario() {
		return new IDDestinatario();
	}

	public SujetaType createSujetaType() {
		return new SujetaType();
	}

	public IDOtro createIDOtro() {
		return new IDOtro();
	}

	public EntidadDesarrolladoraType createEntidadDesarrolladoraType() {
		return new EntidadDesarrolladoraType();
	}

	public NoExentaType createNoExentaType() {
		return new NoExentaType();
	}

	public DetallesFacturaType createDetallesFacturaType() {
		return new DetallesFacturaType();
	}

	/**
	 * Like every method here, this returns a new instance per call, with nothing shared or cached.
	 */
	public EncadenamientoFacturaAnteriorType createEncadenamientoFacturaAnteriorType() {
		return new EncadenamientoFacturaAnteriorType();
	}

}
