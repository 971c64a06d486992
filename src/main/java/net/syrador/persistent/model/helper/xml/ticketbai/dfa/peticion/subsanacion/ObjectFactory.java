/*
 * Supplies one factory method per binding class of this package, and each one returns a new
 * instance through that class's no-argument constructor, with no caching or state shared between
 * calls. JAXB finds this class through the registry annotation and can use it when building
 * objects from XML; application code can call the same methods and then fill each object through
 * its setters or live list getters before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Public and argument-free so JAXB can instantiate the factory reflectively.
	 */
	public ObjectFactory() {
	}

	/**
	 * Every call yields a distinct object, so separately built requests never share nodes.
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
	 * The detail list of the returned NoSujetaType stays null until getDetalleNoSujeta first runs
	 * and creates an ArrayList; ExentaType, NoExentaType and FacturasRectificadasSustituidasType
	 * follow the same lazy pattern.
	 */
	public NoSujetaType createNoSujetaType() {
		return new NoSujetaType();
	}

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

	/**
	 * Entrega, like PrestacionServicios, starts with both sujeta and noSujeta null, and the caller
	 * sets whichever branch applies.
	 */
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

	public IDDestinatario createIDDestinatario() {
		return new IDDestinatario();
	}

	public SujetaType createSujetaType() {
		return new SujetaType();
	}

	public IDOtro createIDOtro() {
		return new IDOtro();
	}

	/**
	 * NIF and IDOtro both start null and neither is required, so JAXB writes only the element that
	 * is set.
	 */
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
	 * HuellaTBAI marks the chaining element optional, so leaving it null omits it from the output.
	 */
	public EncadenamientoFacturaAnteriorType createEncadenamientoFacturaAnteriorType() {
		return new EncadenamientoFacturaAnteriorType();
	}

}
