package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LROEPJ240FacturasEmitidasConSGAltaPeticion }
     * 
     */
    public LROEPJ240FacturasEmitidasConSGAltaPeticion createLROEPJ240FacturasEmitidasConSGAltaPeticion() {
    	// Each call builds a new object and the factory keeps no reference to it. Two calls never
    	// return the same instance, and the caller alone owns what comes back.
    	return new LROEPJ240FacturasEmitidasConSGAltaPeticion();
    }

    /**
     * Create an instance of {@link Cabecera240Type }
     * 
     */
    public Cabecera240Type createCabecera240Type() {
    	// Cabecera240Type and Cabecera140Type are separate classes, each with its own create
    	// method. Which one a caller needs depends on the declared type of the field it will be
    	// set into.
    	return new Cabecera240Type();
    }

    /**
     * Create an instance of {@link FacturasEmitidasConSGCodificadoType }
     * 
     */
    public FacturasEmitidasConSGCodificadoType createFacturasEmitidasConSGCodificadoType() {
    	// JAXB finds this class through the @XmlRegistry annotation and reads the return type of
    	// each no-argument create method. Removing a method can leave that class unknown to a
    	// context built from this package name.
    	return new FacturasEmitidasConSGCodificadoType();
    }

    /**
     * Create an instance of {@link RegistrosImportePercibidoMetalicoPFType }
     * 
     */
    public RegistrosImportePercibidoMetalicoPFType createRegistrosImportePercibidoMetalicoPFType() {
    	// The PF and PJ forms of a name are distinct classes with separate create methods, and
    	// neither is assignable to the other. RegistrosImportePercibidoMetalicoPJType is made
    	// further down by its own method.
    	return new RegistrosImportePercibidoMetalicoPFType();
    }

    /**
     * Create an instance of {@link IDBienInversionModelo240Type }
     * 
     */
    public IDBienInversionModelo240Type createIDBienInversionModelo240Type() {
    	// IDBienInversionModelo240Type and IDBienInversionModelo140Type are unrelated types here.
    	// Creating the wrong one fails to compile wherever the other is declared, rather than
    	// failing at marshal time.
    	return new IDBienInversionModelo240Type();
    }

    /**
     * Create an instance of {@link BienesRegularizacionAnualType }
     * 
     */
    public BienesRegularizacionAnualType createBienesRegularizacionAnualType() {
    	return new BienesRegularizacionAnualType();
    }

    /**
     * Create an instance of {@link DatosFacturaIngresoType }
     * 
     */
    public DatosFacturaIngresoType createDatosFacturaIngresoType() {
    	// None of these methods take arguments or set anything. Every value the returned object
    	// carries comes from the caller after it is returned.
    	return new DatosFacturaIngresoType();
    }

    /**
     * Create an instance of {@link RegistroCriterioCajaCobroPFType }
     * 
     */
    public RegistroCriterioCajaCobroPFType createRegistroCriterioCajaCobroPFType() {
    	return new RegistroCriterioCajaCobroPFType();
    }

    /**
     * Create an instance of {@link CriterioCajaPagosPFType }
     * 
     */
    public CriterioCajaPagosPFType createCriterioCajaPagosPFType() {
    	// The factory has no fields, so its methods share no state. One factory instance can serve
    	// calls from several threads without coordination.
    	return new CriterioCajaPagosPFType();
    }

    /**
     * Create an instance of {@link DetalleEmitidaSinSGType }
     * 
     */
    public DetalleEmitidaSinSGType createDetalleEmitidaSinSGType() {
    	return new DetalleEmitidaSinSGType();
    }

    /**
     * Create an instance of {@link RegistroOperacionSeguroType }
     * 
     */
    public RegistroOperacionSeguroType createRegistroOperacionSeguroType() {
    	// RegistroOperacionSeguroType, RegistrosOperacionSeguroType and OperacionSeguroType are
    	// three separate classes. Each has its own method here, and one cannot stand in for
    	// another.
    	return new RegistroOperacionSeguroType();
    }

    /**
     * Create an instance of {@link RegistrosCriterioCajaPagoPFType }
     * 
     */
    public RegistrosCriterioCajaPagoPFType createRegistrosCriterioCajaPagoPFType() {
    	return new RegistrosCriterioCajaPagoPFType();
    }

    /**
     * Create an instance of {@link ProvisionFondoSuplidoType }
     * 
     */
    public ProvisionFondoSuplidoType createProvisionFondoSuplidoType() {
    	return new ProvisionFondoSuplidoType();
    }

    /**
     * Create an instance of {@link RegistrosTransferenciaPericialOtroPJType }
     * 
     */
    public RegistrosTransferenciaPericialOtroPJType createRegistrosTransferenciaPericialOtroPJType() {
    	return new RegistrosTransferenciaPericialOtroPJType();
    }

    /**
     * Create an instance of {@link BienAltaType }
     * 
     */
    public BienAltaType createBienAltaType() {
    	// BienAltaType and BienBajaType are separate classes with separate methods. A change to
    	// one class's shape leaves the other's factory method untouched.
    	return new BienAltaType();
    }

    /**
     * Create an instance of {@link OtraInfTrascendenciaTributariaType }
     * 
     */
    public OtraInfTrascendenciaTributariaType createOtraInfTrascendenciaTributariaType() {
    	return new OtraInfTrascendenciaTributariaType();
    }

    /**
     * Create an instance of {@link IDFacturaType }
     * 
     */
    public IDFacturaType createIDFacturaType() {
    	// IDFacturaType and IDFacturaConEmisorType are distinct classes. Both are created here
    	// independently, so code expecting one will not accept the other.
    	return new IDFacturaType();
    }

    /**
     * Create an instance of {@link RegistrosFacturaSinSGType }
     * 
     */
    public RegistrosFacturaSinSGType createRegistrosFacturaSinSGType() {
    	return new RegistrosFacturaSinSGType();
    }

    /**
     * Create an instance of {@link RegistrosIngresoSinFacturaType }
     * 
     */
    public RegistrosIngresoSinFacturaType createRegistrosIngresoSinFacturaType() {
    	return new RegistrosIngresoSinFacturaType();
    }

    /**
     * Create an instance of {@link DetalleIVAFacturaRecibidaType }
     * 
     */
    public DetalleIVAFacturaRecibidaType createDetalleIVAFacturaRecibidaType() {
    	return new DetalleIVAFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link RegistroIngresoSinSGType }
     * 
     */
    public RegistroIngresoSinSGType createRegistroIngresoSinSGType() {
    	return new RegistroIngresoSinSGType();
    }

    /**
     * Create an instance of {@link BienBajaType }
     * 
     */
    public BienBajaType createBienBajaType() {
    	return new BienBajaType();
    }

    /**
     * Create an instance of {@link SituacionRegistroType }
     * 
     */
    public SituacionRegistroType createSituacionRegistroType() {
    	// The order of methods in this class has no effect on binding. Each method stands alone,
    	// so adding, moving or removing one leaves the others unchanged.
    	return new SituacionRegistroType();
    }

    /**
     * Create an instance of {@link RegistrosFacturaConSGType }
     * 
     */
    public RegistrosFacturaConSGType createRegistrosFacturaConSGType() {
    	return new RegistrosFacturaConSGType();
    }

    /**
     * Create an instance of {@link IVAFacturaRecibidaType }
     * 
     */
    public IVAFacturaRecibidaType createIVAFacturaRecibidaType() {
    	return new IVAFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link OtraInformacionTrascendenciaTributariaRecibidaType }
     * 
     */
    public OtraInformacionTrascendenciaTributariaRecibidaType createOtraInformacionTrascendenciaTributariaRecibidaType() {
    	return new OtraInformacionTrascendenciaTributariaRecibidaType();
    }

    /**
     * Create an instance of {@link VariacionExistenciasType }
     * 
     */
    public VariacionExistenciasType createVariacionExistenciasType() {
    	return new VariacionExistenciasType();
    }

    /**
     * Create an instance of {@link FacturasRecibidasType }
     * 
     */
    public FacturasRecibidasType createFacturasRecibidasType() {
    	return new FacturasRecibidasType();
    }

    /**
     * Create an instance of {@link IDVentaEnConsignaType }
     * 
     */
    public IDVentaEnConsignaType createIDVentaEnConsignaType() {
    	return new IDVentaEnConsignaType();
    }

    /**
     * Create an instance of {@link CriterioCajaCobrosPFType }
     * 
     */
    public CriterioCajaCobrosPFType createCriterioCajaCobrosPFType() {
    	return new CriterioCajaCobrosPFType();
    }

    /**
     * Create an instance of {@link OperacionSeguroType }
     * 
     */
    public OperacionSeguroType createOperacionSeguroType() {
    	return new OperacionSeguroType();
    }

    /**
     * Create an instance of {@link RegistroFacturaSinSGType }
     * 
     */
    public RegistroFacturaSinSGType createRegistroFacturaSinSGType() {
    	return new RegistroFacturaSinSGType();
    }

    /**
     * Create an instance of {@link RegistrosCriterioCajaPagoPJType }
     * 
     */
    public RegistrosCriterioCajaPagoPJType createRegistrosCriterioCajaPagoPJType() {
    	// Several classes in this file repeat a concept in PF and PJ form, for example the
    	// CriterioCaja cobro and pago types. Each form has its own create method here, and a
    	// rename in one form does not carry over to the other.
    	return new RegistrosCriterioCajaPagoPJType();
    }

    /**
     * Create an instance of {@link IDGastoSinFacturaType }
     * 
     */
    public IDGastoSinFacturaType createIDGastoSinFacturaType() {
    	return new IDGastoSinFacturaType();
    }

    /**
     * Create an instance of {@link RegistroTransmisionInmuebleType }
     * 
     */
    public RegistroTransmisionInmuebleType createRegistroTransmisionInmuebleType() {
    	return new RegistroTransmisionInmuebleType();
    }

    /**
     * Create an instance of {@link EntregaBienesInversionPeriodoRegularizacionType }
     * 
     */
    public EntregaBienesInversionPeriodoRegularizacionType createEntregaBienesInversionPeriodoRegularizacionType() {
    	return new EntregaBienesInversionPeriodoRegularizacionType();
    }

    /**
     * Create an instance of {@link BienInversionType }
     * 
     */
    public BienInversionType createBienInversionType() {
    	return new BienInversionType();
    }

    /**
     * Create an instance of {@link FacturaSinSGType }
     * 
     */
    public FacturaSinSGType createFacturaSinSGType() {
    	return new FacturaSinSGType();
    }

    /**
     * Create an instance of {@link IDFondoSuplidoType }
     * 
     */
    public IDFondoSuplidoType createIDFondoSuplidoType() {
    	return new IDFondoSuplidoType();
    }

    /**
     * Create an instance of {@link NIFNIFIVAPersonaType }
     * 
     */
    public NIFNIFIVAPersonaType createNIFNIFIVAPersonaType() {
    	// NIFNIFIVAPersonaType, NIFNIFIVAType, NIFIVAType and NIFPersonaType each get their own
    	// method. Callers must pick the one matching the declared type of the field being filled.
    	return new NIFNIFIVAPersonaType();
    }

    /**
     * Create an instance of {@link TipoBienOtroType }
     * 
     */
    public TipoBienOtroType createTipoBienOtroType() {
    	return new TipoBienOtroType();
    }

    /**
     * Create an instance of {@link OperacionesSegurosType }
     * 
     */
    public OperacionesSegurosType createOperacionesSegurosType() {
    	return new OperacionesSegurosType();
    }

    /**
     * Create an instance of {@link RegistrosBienesInversionModelo140Type }
     * 
     */
    public RegistrosBienesInversionModelo140Type createRegistrosBienesInversionModelo140Type() {
    	// The Modelo140 register classes parallel the Modelo240 ones created further down. Both
    	// sets live in this one package and are built by the same factory.
    	return new RegistrosBienesInversionModelo140Type();
    }

    /**
     * Create an instance of {@link IDCriterioCajaCobroPFType }
     * 
     */
    public IDCriterioCajaCobroPFType createIDCriterioCajaCobroPFType() {
    	return new IDCriterioCajaCobroPFType();
    }

    /**
     * Create an instance of {@link NIFNIFIVAType }
     * 
     */
    public NIFNIFIVAType createNIFNIFIVAType() {
    	// Like every method here, this one returns an instance distinct from any made before.
    	// Storing the result in two places shares one object between them.
    	return new NIFNIFIVAType();
    }

    /**
     * Create an instance of {@link NIFIVAType }
     * 
     */
    public NIFIVAType createNIFIVAType() {
    	return new NIFIVAType();
    }

    /**
     * Create an instance of {@link GastoConFacturaType }
     * 
     */
    public GastoConFacturaType createGastoConFacturaType() {
    	return new GastoConFacturaType();
    }

    /**
     * Create an instance of {@link SujetaType }
     * 
     */
    public SujetaType createSujetaType() {
    	return new SujetaType();
    }

    /**
     * Create an instance of {@link ImportesDetalleIVAType }
     * 
     */
    public ImportesDetalleIVAType createImportesDetalleIVAType() {
    	return new ImportesDetalleIVAType();
    }

    /**
     * Create an instance of {@link BienAgrupacionType }
     * 
     */
    public BienAgrupacionType createBienAgrupacionType() {
    	return new BienAgrupacionType();
    }

    /**
     * Create an instance of {@link IDBienInversionModelo140Type }
     * 
     */
    public IDBienInversionModelo140Type createIDBienInversionModelo140Type() {
    	return new IDBienInversionModelo140Type();
    }

    /**
     * Create an instance of {@link GastosSinFacturaType }
     * 
     */
    public GastosSinFacturaType createGastosSinFacturaType() {
    	return new GastosSinFacturaType();
    }

    /**
     * Create an instance of {@link DepositoPJType }
     * 
     */
    public DepositoPJType createDepositoPJType() {
    	return new DepositoPJType();
    }

    /**
     * Create an instance of {@link RegistrosVentaBienEnConsignaPJType }
     * 
     */
    public RegistrosVentaBienEnConsignaPJType createRegistrosVentaBienEnConsignaPJType() {
    	return new RegistrosVentaBienEnConsignaPJType();
    }

    /**
     * Create an instance of {@link RegistrosAgenciaViajeType }
     * 
     */
    public RegistrosAgenciaViajeType createRegistrosAgenciaViajeType() {
    	return new RegistrosAgenciaViajeType();
    }

    /**
     * Create an instance of {@link RegistroVariacionExistenciasType }
     * 
     */
    public RegistroVariacionExistenciasType createRegistroVariacionExistenciasType() {
    	return new RegistroVariacionExistenciasType();
    }

    /**
     * Create an instance of {@link IDAgenciaViajeType }
     * 
     */
    public IDAgenciaViajeType createIDAgenciaViajeType() {
    	return new IDAgenciaViajeType();
    }

    /**
     * Create an instance of {@link RegistroBienesInversionModelo140Type }
     * 
     */
    public RegistroBienesInversionModelo140Type createRegistroBienesInversionModelo140Type() {
    	return new RegistroBienesInversionModelo140Type();
    }

    /**
     * Create an instance of {@link CriterioCajaPagosPJType }
     * 
     */
    public CriterioCajaPagosPJType createCriterioCajaPagosPJType() {
    	return new CriterioCajaPagosPJType();
    }

    /**
     * Create an instance of {@link AgenciasViajesType }
     * 
     */
    public AgenciasViajesType createAgenciasViajesType() {
    	return new AgenciasViajesType();
    }

    /**
     * Create an instance of {@link RegistrosGastoSinFacturaType }
     * 
     */
    public RegistrosGastoSinFacturaType createRegistrosGastoSinFacturaType() {
    	return new RegistrosGastoSinFacturaType();
    }

    /**
     * Create an instance of {@link DetalleRentaIVAGastoType }
     * 
     */
    public DetalleRentaIVAGastoType createDetalleRentaIVAGastoType() {
    	return new DetalleRentaIVAGastoType();
    }

    /**
     * Create an instance of {@link OtraInformacionTrascendenciaTributariaType }
     * 
     */
    public OtraInformacionTrascendenciaTributariaType createOtraInformacionTrascendenciaTributariaType() {
    	return new OtraInformacionTrascendenciaTributariaType();
    }

    /**
     * Create an instance of {@link OperacionIntracomunitariaType }
     * 
     */
    public OperacionIntracomunitariaType createOperacionIntracomunitariaType() {
    	return new OperacionIntracomunitariaType();
    }

    /**
     * Create an instance of {@link DireccionType }
     * 
     */
    public DireccionType createDireccionType() {
    	return new DireccionType();
    }

    /**
     * Create an instance of {@link IDCriterioCajaCobroPJType }
     * 
     */
    public IDCriterioCajaCobroPJType createIDCriterioCajaCobroPJType() {
    	return new IDCriterioCajaCobroPJType();
    }

    /**
     * Create an instance of {@link IDCriterioCajaPagoPJType }
     * 
     */
    public IDCriterioCajaPagoPJType createIDCriterioCajaPagoPJType() {
    	return new IDCriterioCajaPagoPJType();
    }

    /**
     * Create an instance of {@link NoSujetaType }
     * 
     */
    public NoSujetaType createNoSujetaType() {
    	return new NoSujetaType();
    }

    /**
     * Create an instance of {@link DepositoType }
     * 
     */
    public DepositoType createDepositoType() {
    	return new DepositoType();
    }

    /**
     * Create an instance of {@link RegistrosFacturaRecibidaType }
     * 
     */
    public RegistrosFacturaRecibidaType createRegistrosFacturaRecibidaType() {
    	return new RegistrosFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link IDAgrupacionType }
     * 
     */
    public IDAgrupacionType createIDAgrupacionType() {
    	// The create method name follows the class name exactly. Renaming a class without renaming
    	// its method still compiles, but leaves the two names out of step.
    	return new IDAgrupacionType();
    }

    /**
     * Create an instance of {@link CriterioCajaPagoPFType }
     * 
     */
    public CriterioCajaPagoPFType createCriterioCajaPagoPFType() {
    	return new CriterioCajaPagoPFType();
    }

    /**
     * Create an instance of {@link ClavesFacturaEmitidaType }
     * 
     */
    public ClavesFacturaEmitidaType createClavesFacturaEmitidaType() {
    	return new ClavesFacturaEmitidaType();
    }

    /**
     * Create an instance of {@link IDClaveIngresoType }
     * 
     */
    public IDClaveIngresoType createIDClaveIngresoType() {
    	return new IDClaveIngresoType();
    }

    /**
     * Create an instance of {@link ImportesPercibidosMetalicoPFType }
     * 
     */
    public ImportesPercibidosMetalicoPFType createImportesPercibidosMetalicoPFType() {
    	return new ImportesPercibidosMetalicoPFType();
    }

    /**
     * Create an instance of {@link EntidadSucedidaType }
     * 
     */
    public EntidadSucedidaType createEntidadSucedidaType() {
    	return new EntidadSucedidaType();
    }

    /**
     * Create an instance of {@link RegistroAgenciaViajeType }
     * 
     */
    public RegistroAgenciaViajeType createRegistroAgenciaViajeType() {
    	return new RegistroAgenciaViajeType();
    }

    /**
     * Create an instance of {@link IDRegistroDeclaradoType }
     * 
     */
    public IDRegistroDeclaradoType createIDRegistroDeclaradoType() {
    	return new IDRegistroDeclaradoType();
    }

    /**
     * Create an instance of {@link BienesMejoraType }
     * 
     */
    public BienesMejoraType createBienesMejoraType() {
    	return new BienesMejoraType();
    }

    /**
     * Create an instance of {@link OtraInformacionTrascendenciaTributariaOpIntraType }
     * 
     */
    public OtraInformacionTrascendenciaTributariaOpIntraType createOtraInformacionTrascendenciaTributariaOpIntraType() {
    	return new OtraInformacionTrascendenciaTributariaOpIntraType();
    }

    /**
     * Create an instance of {@link VentasBienesEnConsignaPFType }
     * 
     */
    public VentasBienesEnConsignaPFType createVentasBienesEnConsignaPFType() {
    	return new VentasBienesEnConsignaPFType();
    }

    /**
     * Create an instance of {@link RegistrosVentaBienEnConsignaPFType }
     * 
     */
    public RegistrosVentaBienEnConsignaPFType createRegistrosVentaBienEnConsignaPFType() {
    	return new RegistrosVentaBienEnConsignaPFType();
    }

    /**
     * Create an instance of {@link DesgloseIVAType }
     * 
     */
    public DesgloseIVAType createDesgloseIVAType() {
    	return new DesgloseIVAType();
    }

    /**
     * Create an instance of {@link IDOperacionSeguroType }
     * 
     */
    public IDOperacionSeguroType createIDOperacionSeguroType() {
    	return new IDOperacionSeguroType();
    }

    /**
     * Create an instance of {@link DocumentoPersonaType }
     * 
     */
    public DocumentoPersonaType createDocumentoPersonaType() {
    	// DocumentoPersonaType, DocumentoPersonaCodigoPostalType and DocumentoPersonaOpcionalType
    	// are three classes. The factory gives no conversion between them.
    	return new DocumentoPersonaType();
    }

    /**
     * Create an instance of {@link DetalleRentaIngresosType }
     * 
     */
    public DetalleRentaIngresosType createDetalleRentaIngresosType() {
    	return new DetalleRentaIngresosType();
    }

    /**
     * Create an instance of {@link RegistroProvisionFondoSuplidoType }
     * 
     */
    public RegistroProvisionFondoSuplidoType createRegistroProvisionFondoSuplidoType() {
    	return new RegistroProvisionFondoSuplidoType();
    }

    /**
     * Create an instance of {@link Cabecera140Type }
     * 
     */
    public Cabecera140Type createCabecera140Type() {
    	// Cabecera140Type sits beside Cabecera240Type in the same registry. A JAXB context built
    	// from this package knows both classes.
    	return new Cabecera140Type();
    }

    /**
     * Create an instance of {@link IDClaveGastoType }
     * 
     */
    public IDClaveGastoType createIDClaveGastoType() {
    	return new IDClaveGastoType();
    }

    /**
     * Create an instance of {@link DocumentoPersonaCodigoPostalType }
     * 
     */
    public DocumentoPersonaCodigoPostalType createDocumentoPersonaCodigoPostalType() {
    	return new DocumentoPersonaCodigoPostalType();
    }

    /**
     * Create an instance of {@link RegistroBienesInversionModelo240Type }
     * 
     */
    public RegistroBienesInversionModelo240Type createRegistroBienesInversionModelo240Type() {
    	return new RegistroBienesInversionModelo240Type();
    }

    /**
     * Create an instance of {@link AgenciaViajeType }
     * 
     */
    public AgenciaViajeType createAgenciaViajeType() {
    	return new AgenciaViajeType();
    }

    /**
     * Create an instance of {@link RegistroImportePercibidoMetalicoPJType }
     * 
     */
    public RegistroImportePercibidoMetalicoPJType createRegistroImportePercibidoMetalicoPJType() {
    	return new RegistroImportePercibidoMetalicoPJType();
    }

    /**
     * Create an instance of {@link DestinatariosType }
     * 
     */
    public DestinatariosType createDestinatariosType() {
    	return new DestinatariosType();
    }

    /**
     * Create an instance of {@link DatosFacturaRecibidaType }
     * 
     */
    public DatosFacturaRecibidaType createDatosFacturaRecibidaType() {
    	return new DatosFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link VentaBienEnConsignaPJType }
     * 
     */
    public VentaBienEnConsignaPJType createVentaBienEnConsignaPJType() {
    	return new VentaBienEnConsignaPJType();
    }

    /**
     * Create an instance of {@link BienesAgrupacionType }
     * 
     */
    public BienesAgrupacionType createBienesAgrupacionType() {
    	return new BienesAgrupacionType();
    }

    /**
     * Create an instance of {@link IVABienBajaType }
     * 
     */
    public IVABienBajaType createIVABienBajaType() {
    	return new IVABienBajaType();
    }

    /**
     * Create an instance of {@link AgrupacionesAltaType }
     * 
     */
    public AgrupacionesAltaType createAgrupacionesAltaType() {
    	return new AgrupacionesAltaType();
    }

    /**
     * Create an instance of {@link ImporteRectificacionSustitutivaType }
     * 
     */
    public ImporteRectificacionSustitutivaType createImporteRectificacionSustitutivaType() {
    	return new ImporteRectificacionSustitutivaType();
    }

    /**
     * Create an instance of {@link RegistrosGastoConFacturaType }
     * 
     */
    public RegistrosGastoConFacturaType createRegistrosGastoConFacturaType() {
    	return new RegistrosGastoConFacturaType();
    }

    /**
     * Create an instance of {@link IdentificadorFacturaConSGType }
     * 
     */
    public IdentificadorFacturaConSGType createIdentificadorFacturaConSGType() {
    	return new IdentificadorFacturaConSGType();
    }

    /**
     * Create an instance of {@link DocumentoPersonaOpcionalType }
     * 
     */
    public DocumentoPersonaOpcionalType createDocumentoPersonaOpcionalType() {
    	// A fresh object comes back on each call. Reusing one from an earlier request means
    	// carrying over whatever the caller set on it then.
    	return new DocumentoPersonaOpcionalType();
    }

    /**
     * Create an instance of {@link IDFacturaConEmisorType }
     * 
     */
    public IDFacturaConEmisorType createIDFacturaConEmisorType() {
    	return new IDFacturaConEmisorType();
    }

    /**
     * Create an instance of {@link IDCriterioCajaPagoPFType }
     * 
     */
    public IDCriterioCajaPagoPFType createIDCriterioCajaPagoPFType() {
    	return new IDCriterioCajaPagoPFType();
    }

    /**
     * Create an instance of {@link IDOperacionOriginalPagoType }
     * 
     */
    public IDOperacionOriginalPagoType createIDOperacionOriginalPagoType() {
    	return new IDOperacionOriginalPagoType();
    }

    /**
     * Create an instance of {@link DetalleRentaIngresosSinFacturaType }
     * 
     */
    public DetalleRentaIngresosSinFacturaType createDetalleRentaIngresosSinFacturaType() {
    	return new DetalleRentaIngresosSinFacturaType();
    }

    /**
     * Create an instance of {@link RegistroFacturaConSGType }
     * 
     */
    public RegistroFacturaConSGType createRegistroFacturaConSGType() {
    	return new RegistroFacturaConSGType();
    }

    /**
     * Create an instance of {@link FacturaRectificativaImporteType }
     * 
     */
    public FacturaRectificativaImporteType createFacturaRectificativaImporteType() {
    	return new FacturaRectificativaImporteType();
    }

    /**
     * Create an instance of {@link RegistrosTransferenciaPericialOtroPFType }
     * 
     */
    public RegistrosTransferenciaPericialOtroPFType createRegistrosTransferenciaPericialOtroPFType() {
    	return new RegistrosTransferenciaPericialOtroPFType();
    }

    /**
     * Create an instance of {@link RegistrosImportePercibidoMetalicoPJType }
     * 
     */
    public RegistrosImportePercibidoMetalicoPJType createRegistrosImportePercibidoMetalicoPJType() {
    	return new RegistrosImportePercibidoMetalicoPJType();
    }

    /**
     * Create an instance of {@link ImportesPercibidosMetalicoPJType }
     * 
     */
    public ImportesPercibidosMetalicoPJType createImportesPercibidosMetalicoPJType() {
    	return new ImportesPercibidosMetalicoPJType();
    }

    /**
     * Create an instance of {@link DatosTipoBienType }
     * 
     */
    public DatosTipoBienType createDatosTipoBienType() {
    	return new DatosTipoBienType();
    }

    /**
     * Create an instance of {@link RegistrosIngresoSinSGType }
     * 
     */
    public RegistrosIngresoSinSGType createRegistrosIngresoSinSGType() {
    	return new RegistrosIngresoSinSGType();
    }

    /**
     * Create an instance of {@link CriterioCajaPagoPJType }
     * 
     */
    public CriterioCajaPagoPJType createCriterioCajaPagoPJType() {
    	return new CriterioCajaPagoPJType();
    }

    /**
     * Create an instance of {@link VentasBienesEnConsignaPJType }
     * 
     */
    public VentasBienesEnConsignaPJType createVentasBienesEnConsignaPJType() {
    	return new VentasBienesEnConsignaPJType();
    }

    /**
     * Create an instance of {@link DetalleInmuebleType }
     * 
     */
    public DetalleInmuebleType createDetalleInmuebleType() {
    	return new DetalleInmuebleType();
    }

    /**
     * Create an instance of {@link CriterioCajaCobrosPJType }
     * 
     */
    public CriterioCajaCobrosPJType createCriterioCajaCobrosPJType() {
    	return new CriterioCajaCobrosPJType();
    }

    /**
     * Create an instance of {@link BienMejoraType }
     * 
     */
    public BienMejoraType createBienMejoraType() {
    	return new BienMejoraType();
    }

    /**
     * Create an instance of {@link BienesInversionType }
     * 
     */
    public BienesInversionType createBienesInversionType() {
    	return new BienesInversionType();
    }

    /**
     * Create an instance of {@link BienRegularizacionAnualType }
     * 
     */
    public BienRegularizacionAnualType createBienRegularizacionAnualType() {
    	return new BienRegularizacionAnualType();
    }

    /**
     * Create an instance of {@link CabeceraFacturaGastosRecibidasType }
     * 
     */
    public CabeceraFacturaGastosRecibidasType createCabeceraFacturaGastosRecibidasType() {
    	return new CabeceraFacturaGastosRecibidasType();
    }

    /**
     * Create an instance of {@link IngresoConSGCodificadoType }
     * 
     */
    public IngresoConSGCodificadoType createIngresoConSGCodificadoType() {
    	return new IngresoConSGCodificadoType();
    }

    /**
     * Create an instance of {@link RegistrosCriterioCajaCobroPFType }
     * 
     */
    public RegistrosCriterioCajaCobroPFType createRegistrosCriterioCajaCobroPFType() {
    	return new RegistrosCriterioCajaCobroPFType();
    }

    /**
     * Create an instance of {@link ClavesIngresoType }
     * 
     */
    public ClavesIngresoType createClavesIngresoType() {
    	return new ClavesIngresoType();
    }

    /**
     * Create an instance of {@link RentaIngresosType }
     * 
     */
    public RentaIngresosType createRentaIngresosType() {
    	return new RentaIngresosType();
    }

    /**
     * Create an instance of {@link NoExentaType }
     * 
     */
    public NoExentaType createNoExentaType() {
    	return new NoExentaType();
    }

    /**
     * Create an instance of {@link VentaBienEnConsignaPFType }
     * 
     */
    public VentaBienEnConsignaPFType createVentaBienEnConsignaPFType() {
    	return new VentaBienEnConsignaPFType();
    }

    /**
     * Create an instance of {@link RegistrosArrendamientoLocalNegocioType }
     * 
     */
    public RegistrosArrendamientoLocalNegocioType createRegistrosArrendamientoLocalNegocioType() {
    	return new RegistrosArrendamientoLocalNegocioType();
    }

    /**
     * Create an instance of {@link RegistroImportePercibidoMetalicoPFType }
     * 
     */
    public RegistroImportePercibidoMetalicoPFType createRegistroImportePercibidoMetalicoPFType() {
    	return new RegistroImportePercibidoMetalicoPFType();
    }

    /**
     * Create an instance of {@link ClavesFacturaRecibidaType }
     * 
     */
    public ClavesFacturaRecibidaType createClavesFacturaRecibidaType() {
    	return new ClavesFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link AgrupacionesBajaType }
     * 
     */
    public AgrupacionesBajaType createAgrupacionesBajaType() {
    	return new AgrupacionesBajaType();
    }

    /**
     * Create an instance of {@link IDTransferenciaPericialOtroType }
     * 
     */
    public IDTransferenciaPericialOtroType createIDTransferenciaPericialOtroType() {
    	return new IDTransferenciaPericialOtroType();
    }

    /**
     * Create an instance of {@link RegistroTransferenciaPericialOtroPFType }
     * 
     */
    public RegistroTransferenciaPericialOtroPFType createRegistroTransferenciaPericialOtroPFType() {
    	return new RegistroTransferenciaPericialOtroPFType();
    }

    /**
     * Create an instance of {@link ClavesTBAIType }
     * 
     */
    public ClavesTBAIType createClavesTBAIType() {
    	// ClavesTBAIType and IDClaveTBAIType are separate classes with separate create methods,
    	// even though their names share a stem.
    	return new ClavesTBAIType();
    }

    /**
     * Create an instance of {@link ImportePercibidoMetalicoPJType }
     * 
     */
    public ImportePercibidoMetalicoPJType createImportePercibidoMetalicoPJType() {
    	return new ImportePercibidoMetalicoPJType();
    }

    /**
     * Create an instance of {@link ExentaType }
     * 
     */
    public ExentaType createExentaType() {
    	return new ExentaType();
    }

    /**
     * Create an instance of {@link RegistrosAgrupacionAltaType }
     * 
     */
    public RegistrosAgrupacionAltaType createRegistrosAgrupacionAltaType() {
    	return new RegistrosAgrupacionAltaType();
    }

    /**
     * Create an instance of {@link AgrupacionBajaType }
     * 
     */
    public AgrupacionBajaType createAgrupacionBajaType() {
    	return new AgrupacionBajaType();
    }

    /**
     * Create an instance of {@link IDPagoConFacturaType }
     * 
     */
    public IDPagoConFacturaType createIDPagoConFacturaType() {
    	return new IDPagoConFacturaType();
    }

    /**
     * Create an instance of {@link FacturaRecibidaType }
     * 
     */
    public FacturaRecibidaType createFacturaRecibidaType() {
    	return new FacturaRecibidaType();
    }

    /**
     * Create an instance of {@link DocumentoType }
     * 
     */
    public DocumentoType createDocumentoType() {
    	return new DocumentoType();
    }

    /**
     * Create an instance of {@link AgrupacionAltaType }
     * 
     */
    public AgrupacionAltaType createAgrupacionAltaType() {
    	return new AgrupacionAltaType();
    }

    /**
     * Create an instance of {@link RegistrosTransmisionInmuebleType }
     * 
     */
    public RegistrosTransmisionInmuebleType createRegistrosTransmisionInmuebleType() {
    	return new RegistrosTransmisionInmuebleType();
    }

    /**
     * Create an instance of {@link IDClaveFacturaRecibidaType }
     * 
     */
    public IDClaveFacturaRecibidaType createIDClaveFacturaRecibidaType() {
    	return new IDClaveFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link ImportesTrimestresType }
     * 
     */
    public ImportesTrimestresType createImportesTrimestresType() {
    	return new ImportesTrimestresType();
    }

    /**
     * Create an instance of {@link PagoConFacturaType }
     * 
     */
    public PagoConFacturaType createPagoConFacturaType() {
    	return new PagoConFacturaType();
    }

    /**
     * Create an instance of {@link RegistrosAgrupacionBajaType }
     * 
     */
    public RegistrosAgrupacionBajaType createRegistrosAgrupacionBajaType() {
    	return new RegistrosAgrupacionBajaType();
    }

    /**
     * Create an instance of {@link TransmisionInmuebleType }
     * 
     */
    public TransmisionInmuebleType createTransmisionInmuebleType() {
    	return new TransmisionInmuebleType();
    }

    /**
     * Create an instance of {@link RegistrosCriterioCajaCobroPJType }
     * 
     */
    public RegistrosCriterioCajaCobroPJType createRegistrosCriterioCajaCobroPJType() {
    	return new RegistrosCriterioCajaCobroPJType();
    }

    /**
     * Create an instance of {@link PagoSinFacturaType }
     * 
     */
    public PagoSinFacturaType createPagoSinFacturaType() {
    	return new PagoSinFacturaType();
    }

    /**
     * Create an instance of {@link CabeceraFacturaType }
     * 
     */
    public CabeceraFacturaType createCabeceraFacturaType() {
    	return new CabeceraFacturaType();
    }

    /**
     * Create an instance of {@link RentaIVAGastoType }
     * 
     */
    public RentaIVAGastoType createRentaIVAGastoType() {
    	return new RentaIVAGastoType();
    }

    /**
     * Create an instance of {@link DetalleExentaType }
     * 
     */
    public DetalleExentaType createDetalleExentaType() {
    	return new DetalleExentaType();
    }

    /**
     * Create an instance of {@link TransferenciasPericialesOtrosPJType }
     * 
     */
    public TransferenciasPericialesOtrosPJType createTransferenciasPericialesOtrosPJType() {
    	return new TransferenciasPericialesOtrosPJType();
    }

    /**
     * Create an instance of {@link DatosFacturaGastoType }
     * 
     */
    public DatosFacturaGastoType createDatosFacturaGastoType() {
    	return new DatosFacturaGastoType();
    }

    /**
     * Create an instance of {@link RegistroTransferenciaPericialOtroPJType }
     * 
     */
    public RegistroTransferenciaPericialOtroPJType createRegistroTransferenciaPericialOtroPJType() {
    	return new RegistroTransferenciaPericialOtroPJType();
    }

    /**
     * Create an instance of {@link RegistroArrendamientoLocalNegocioType }
     * 
     */
    public RegistroArrendamientoLocalNegocioType createRegistroArrendamientoLocalNegocioType() {
    	return new RegistroArrendamientoLocalNegocioType();
    }

    /**
     * Create an instance of {@link GananciaOPerdidaType }
     * 
     */
    public GananciaOPerdidaType createGananciaOPerdidaType() {
    	return new GananciaOPerdidaType();
    }

    /**
     * Create an instance of {@link OperacionOriginalPagoType }
     * 
     */
    public OperacionOriginalPagoType createOperacionOriginalPagoType() {
    	return new OperacionOriginalPagoType();
    }

    /**
     * Create an instance of {@link TransmisionesInmueblesType }
     * 
     */
    public TransmisionesInmueblesType createTransmisionesInmueblesType() {
    	return new TransmisionesInmueblesType();
    }

    /**
     * Create an instance of {@link DetalleNoExentaType }
     * 
     */
    public DetalleNoExentaType createDetalleNoExentaType() {
    	return new DetalleNoExentaType();
    }

    /**
     * Create an instance of {@link DestinoFinalExpedRecepType }
     * 
     */
    public DestinoFinalExpedRecepType createDestinoFinalExpedRecepType() {
    	return new DestinoFinalExpedRecepType();
    }

    /**
     * Create an instance of {@link RegistrosProvisionFondoSuplidoType }
     * 
     */
    public RegistrosProvisionFondoSuplidoType createRegistrosProvisionFondoSuplidoType() {
    	return new RegistrosProvisionFondoSuplidoType();
    }

    /**
     * Create an instance of {@link OperacionOriginalCobroType }
     * 
     */
    public OperacionOriginalCobroType createOperacionOriginalCobroType() {
    	return new OperacionOriginalCobroType();
    }

    /**
     * Create an instance of {@link IDClaveTBAIType }
     * 
     */
    public IDClaveTBAIType createIDClaveTBAIType() {
    	return new IDClaveTBAIType();
    }

    /**
     * Create an instance of {@link FacturasEmitidasSinSGType }
     * 
     */
    public FacturasEmitidasSinSGType createFacturasEmitidasSinSGType() {
    	// FacturasEmitidasSinSGType and FacturasEmitidasConSGCodificadoType are two separate
    	// classes. Each is created through its own method in this factory.
    	return new FacturasEmitidasSinSGType();
    }

    /**
     * Create an instance of {@link TransferenciaPericialOtroPFType }
     * 
     */
    public TransferenciaPericialOtroPFType createTransferenciaPericialOtroPFType() {
    	return new TransferenciaPericialOtroPFType();
    }

    /**
     * Create an instance of {@link OperacionIntracomunitariaPJType }
     * 
     */
    public OperacionIntracomunitariaPJType createOperacionIntracomunitariaPJType() {
    	return new OperacionIntracomunitariaPJType();
    }

    /**
     * Create an instance of {@link IngresosSinSGType }
     * 
     */
    public IngresosSinSGType createIngresosSinSGType() {
    	return new IngresosSinSGType();
    }

    /**
     * Create an instance of {@link RegistroCriterioCajaPagoPFType }
     * 
     */
    public RegistroCriterioCajaPagoPFType createRegistroCriterioCajaPagoPFType() {
    	return new RegistroCriterioCajaPagoPFType();
    }

    /**
     * Create an instance of {@link DeclaradoIntracomunitarioType }
     * 
     */
    public DeclaradoIntracomunitarioType createDeclaradoIntracomunitarioType() {
    	return new DeclaradoIntracomunitarioType();
    }

    /**
     * Create an instance of {@link DatosPresentacionType }
     * 
     */
    public DatosPresentacionType createDatosPresentacionType() {
    	return new DatosPresentacionType();
    }

    /**
     * Create an instance of {@link IDArrendamientoLocalNegocioType }
     * 
     */
    public IDArrendamientoLocalNegocioType createIDArrendamientoLocalNegocioType() {
    	return new IDArrendamientoLocalNegocioType();
    }

    /**
     * Create an instance of {@link VariacionesExistenciasType }
     * 
     */
    public VariacionesExistenciasType createVariacionesExistenciasType() {
    	return new VariacionesExistenciasType();
    }

    /**
     * Create an instance of {@link RegistroGastoType }
     * 
     */
    public RegistroGastoType createRegistroGastoType() {
    	return new RegistroGastoType();
    }

    /**
     * Create an instance of {@link TransferenciasPericialesOtrosPFType }
     * 
     */
    public TransferenciasPericialesOtrosPFType createTransferenciasPericialesOtrosPFType() {
    	return new TransferenciasPericialesOtrosPFType();
    }

    /**
     * Create an instance of {@link ImportePercibidoMetalicoPFType }
     * 
     */
    public ImportePercibidoMetalicoPFType createImportePercibidoMetalicoPFType() {
    	return new ImportePercibidoMetalicoPFType();
    }

    /**
     * Create an instance of {@link ArrendamientoLocalNegocioType }
     * 
     */
    public ArrendamientoLocalNegocioType createArrendamientoLocalNegocioType() {
    	return new ArrendamientoLocalNegocioType();
    }

    /**
     * Create an instance of {@link OtraInformacionTrascendenciaTributariaPJType }
     * 
     */
    public OtraInformacionTrascendenciaTributariaPJType createOtraInformacionTrascendenciaTributariaPJType() {
    	return new OtraInformacionTrascendenciaTributariaPJType();
    }

    /**
     * Create an instance of {@link NIFPersonaType }
     * 
     */
    public NIFPersonaType createNIFPersonaType() {
    	return new NIFPersonaType();
    }

    /**
     * Create an instance of {@link BienesBajaType }
     * 
     */
    public BienesBajaType createBienesBajaType() {
    	return new BienesBajaType();
    }

    /**
     * Create an instance of {@link TipoBienVehiculoType }
     * 
     */
    public TipoBienVehiculoType createTipoBienVehiculoType() {
    	return new TipoBienVehiculoType();
    }

    /**
     * Create an instance of {@link RegistroVentaBienEnConsignaType }
     * 
     */
    public RegistroVentaBienEnConsignaType createRegistroVentaBienEnConsignaType() {
    	return new RegistroVentaBienEnConsignaType();
    }

    /**
     * Create an instance of {@link IDIngresoSinFacturaType }
     * 
     */
    public IDIngresoSinFacturaType createIDIngresoSinFacturaType() {
    	return new IDIngresoSinFacturaType();
    }

    /**
     * Create an instance of {@link ClavesGastoType }
     * 
     */
    public ClavesGastoType createClavesGastoType() {
    	return new ClavesGastoType();
    }

    /**
     * Create an instance of {@link IDImportePercibidoMetalicoPFType }
     * 
     */
    public IDImportePercibidoMetalicoPFType createIDImportePercibidoMetalicoPFType() {
    	return new IDImportePercibidoMetalicoPFType();
    }

    /**
     * Create an instance of {@link TipoDesgloseType }
     * 
     */
    public TipoDesgloseType createTipoDesgloseType() {
    	return new TipoDesgloseType();
    }

    /**
     * Create an instance of {@link DetalleEmitidaConSGCodificadoType }
     * 
     */
    public DetalleEmitidaConSGCodificadoType createDetalleEmitidaConSGCodificadoType() {
    	return new DetalleEmitidaConSGCodificadoType();
    }

    /**
     * Create an instance of {@link RegistroCriterioCajaPagoPJType }
     * 
     */
    public RegistroCriterioCajaPagoPJType createRegistroCriterioCajaPagoPJType() {
    	return new RegistroCriterioCajaPagoPJType();
    }

    /**
     * Create an instance of {@link DesgloseOperacionType }
     * 
     */
    public DesgloseOperacionType createDesgloseOperacionType() {
    	return new DesgloseOperacionType();
    }

    /**
     * Create an instance of {@link RegistroGastoSinFacturaType }
     * 
     */
    public RegistroGastoSinFacturaType createRegistroGastoSinFacturaType() {
    	return new RegistroGastoSinFacturaType();
    }

    /**
     * Create an instance of {@link GananciaDetalleType }
     * 
     */
    public GananciaDetalleType createGananciaDetalleType() {
    	return new GananciaDetalleType();
    }

    /**
     * Create an instance of {@link RegistroAgrupacionAltaType }
     * 
     */
    public RegistroAgrupacionAltaType createRegistroAgrupacionAltaType() {
    	return new RegistroAgrupacionAltaType();
    }

    /**
     * Create an instance of {@link TransferenciaPericialOtroPJType }
     * 
     */
    public TransferenciaPericialOtroPJType createTransferenciaPericialOtroPJType() {
    	return new TransferenciaPericialOtroPJType();
    }

    /**
     * Create an instance of {@link ArrendamientosLocalesNegociosType }
     * 
     */
    public ArrendamientosLocalesNegociosType createArrendamientosLocalesNegociosType() {
    	return new ArrendamientosLocalesNegociosType();
    }

    /**
     * Create an instance of {@link IngresosConSGCodificadoType }
     * 
     */
    public IngresosConSGCodificadoType createIngresosConSGCodificadoType() {
    	return new IngresosConSGCodificadoType();
    }

    /**
     * Create an instance of {@link DetalleOpIntracomunitariaTransfPericialesOtrosPFType }
     * 
     */
    public DetalleOpIntracomunitariaTransfPericialesOtrosPFType createDetalleOpIntracomunitariaTransfPericialesOtrosPFType() {
    	// The PF and PJ detail classes for intracommunity expert transfers are created by two
    	// methods. The PJ one is further down, and each returns only its own type.
    	return new DetalleOpIntracomunitariaTransfPericialesOtrosPFType();
    }

    /**
     * Create an instance of {@link DesgloseFacturaType }
     * 
     */
    public DesgloseFacturaType createDesgloseFacturaType() {
    	return new DesgloseFacturaType();
    }

    /**
     * Create an instance of {@link RegistrosBienesInversionModelo240Type }
     * 
     */
    public RegistrosBienesInversionModelo240Type createRegistrosBienesInversionModelo240Type() {
    	return new RegistrosBienesInversionModelo240Type();
    }

    /**
     * Create an instance of {@link DatosInmuebleType }
     * 
     */
    public DatosInmuebleType createDatosInmuebleType() {
    	return new DatosInmuebleType();
    }

    /**
     * Create an instance of {@link RentaGastosLineaType }
     * 
     */
    public RentaGastosLineaType createRentaGastosLineaType() {
    	return new RentaGastosLineaType();
    }

    /**
     * Create an instance of {@link DatosOperacionType }
     * 
     */
    public DatosOperacionType createDatosOperacionType() {
    	return new DatosOperacionType();
    }

    /**
     * Create an instance of {@link InfoExpedicionRecepcionType }
     * 
     */
    public InfoExpedicionRecepcionType createInfoExpedicionRecepcionType() {
    	return new InfoExpedicionRecepcionType();
    }

    /**
     * Create an instance of {@link IngresoSinFacturaType }
     * 
     */
    public IngresoSinFacturaType createIngresoSinFacturaType() {
    	return new IngresoSinFacturaType();
    }

    /**
     * Create an instance of {@link IngresoSinSGType }
     * 
     */
    public IngresoSinSGType createIngresoSinSGType() {
    	return new IngresoSinSGType();
    }

    /**
     * Create an instance of {@link DatosFacturaEmitidaType }
     * 
     */
    public DatosFacturaEmitidaType createDatosFacturaEmitidaType() {
    	return new DatosFacturaEmitidaType();
    }

    /**
     * Create an instance of {@link GastosConFacturaType }
     * 
     */
    public GastosConFacturaType createGastosConFacturaType() {
    	return new GastosConFacturaType();
    }

    /**
     * Create an instance of {@link RegistrosOperacionSeguroType }
     * 
     */
    public RegistrosOperacionSeguroType createRegistrosOperacionSeguroType() {
    	return new RegistrosOperacionSeguroType();
    }

    /**
     * Create an instance of {@link CobroSinFacturaType }
     * 
     */
    public CobroSinFacturaType createCobroSinFacturaType() {
    	return new CobroSinFacturaType();
    }

    /**
     * Create an instance of {@link GastoSinFacturaType }
     * 
     */
    public GastoSinFacturaType createGastoSinFacturaType() {
    	return new GastoSinFacturaType();
    }

    /**
     * Create an instance of {@link IDImportePercibidoMetalicoPJType }
     * 
     */
    public IDImportePercibidoMetalicoPJType createIDImportePercibidoMetalicoPJType() {
    	return new IDImportePercibidoMetalicoPJType();
    }

    /**
     * Create an instance of {@link IDRegistroExpInicialType }
     * 
     */
    public IDRegistroExpInicialType createIDRegistroExpInicialType() {
    	return new IDRegistroExpInicialType();
    }

    /**
     * Create an instance of {@link FacturasRectificadasSustituidasType }
     * 
     */
    public FacturasRectificadasSustituidasType createFacturasRectificadasSustituidasType() {
    	return new FacturasRectificadasSustituidasType();
    }

    /**
     * Create an instance of {@link IDOtroType }
     * 
     */
    public IDOtroType createIDOtroType() {
    	return new IDOtroType();
    }

    /**
     * Create an instance of {@link IDClaveFacturaEmitidaType }
     * 
     */
    public IDClaveFacturaEmitidaType createIDClaveFacturaEmitidaType() {
    	return new IDClaveFacturaEmitidaType();
    }

    /**
     * Create an instance of {@link TipoBienInmuebleType }
     * 
     */
    public TipoBienInmuebleType createTipoBienInmuebleType() {
    	return new TipoBienInmuebleType();
    }

    /**
     * Create an instance of {@link RegistroFacturaRecibidaType }
     * 
     */
    public RegistroFacturaRecibidaType createRegistroFacturaRecibidaType() {
    	return new RegistroFacturaRecibidaType();
    }

    /**
     * Create an instance of {@link RegistroVentaBienEnConsignaPJType }
     * 
     */
    public RegistroVentaBienEnConsignaPJType createRegistroVentaBienEnConsignaPJType() {
    	return new RegistroVentaBienEnConsignaPJType();
    }

    /**
     * Create an instance of {@link IDVariacionExistenciasType }
     * 
     */
    public IDVariacionExistenciasType createIDVariacionExistenciasType() {
    	return new IDVariacionExistenciasType();
    }

    /**
     * Create an instance of {@link CriterioCajaCobroPJType }
     * 
     */
    public CriterioCajaCobroPJType createCriterioCajaCobroPJType() {
    	return new CriterioCajaCobroPJType();
    }

    /**
     * Create an instance of {@link IngresosSinFacturaType }
     * 
     */
    public IngresosSinFacturaType createIngresosSinFacturaType() {
    	return new IngresosSinFacturaType();
    }

    /**
     * Create an instance of {@link DetalleOpIntracomunitariaTransfPericialesOtrosPJType }
     * 
     */
    public DetalleOpIntracomunitariaTransfPericialesOtrosPJType createDetalleOpIntracomunitariaTransfPericialesOtrosPJType() {
    	return new DetalleOpIntracomunitariaTransfPericialesOtrosPJType();
    }

    /**
     * Create an instance of {@link CriterioCajaCobroPFType }
     * 
     */
    public CriterioCajaCobroPFType createCriterioCajaCobroPFType() {
    	return new CriterioCajaCobroPFType();
    }

    /**
     * Create an instance of {@link RegistroIngresoSinFacturaType }
     * 
     */
    public RegistroIngresoSinFacturaType createRegistroIngresoSinFacturaType() {
    	return new RegistroIngresoSinFacturaType();
    }

    /**
     * Create an instance of {@link InmueblesType }
     * 
     */
    public InmueblesType createInmueblesType() {
    	return new InmueblesType();
    }

    /**
     * Create an instance of {@link RegistrosVariacionExistenciasType }
     * 
     */
    public RegistrosVariacionExistenciasType createRegistrosVariacionExistenciasType() {
    	return new RegistrosVariacionExistenciasType();
    }

    /**
     * Create an instance of {@link ProvisionesFondosSuplidosType }
     * 
     */
    public ProvisionesFondosSuplidosType createProvisionesFondosSuplidosType() {
    	return new ProvisionesFondosSuplidosType();
    }

    /**
     * Create an instance of {@link BienesAltaType }
     * 
     */
    public BienesAltaType createBienesAltaType() {
    	return new BienesAltaType();
    }

    /**
     * Create an instance of {@link RegistroAgrupacionBajaType }
     * 
     */
    public RegistroAgrupacionBajaType createRegistroAgrupacionBajaType() {
    	return new RegistroAgrupacionBajaType();
    }

    /**
     * Create an instance of {@link RegistroCriterioCajaCobroPJType }
     * 
     */
    public RegistroCriterioCajaCobroPJType createRegistroCriterioCajaCobroPJType() {
    	return new RegistroCriterioCajaCobroPJType();
    }

    /**
     * Create an instance of {@link TipoBienTelefonoType }
     * 
     */
    public TipoBienTelefonoType createTipoBienTelefonoType() {
    	return new TipoBienTelefonoType();
    }

    /**
     * Create an instance of {@link DetalleNoSujetaType }
     * 
     */
    public DetalleNoSujetaType createDetalleNoSujetaType() {
    	return new DetalleNoSujetaType();
    }

    /**
     * Create an instance of {@link IDTransmisionInmuebleType }
     * 
     */
    public IDTransmisionInmuebleType createIDTransmisionInmuebleType() {
    	// This is the last factory method. A class added to the package needs its own create
    	// method somewhere in this class to be listed in the registry.
    	return new IDTransmisionInmuebleType();
    }

}
