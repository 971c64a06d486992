/*
 * Supplies JAXB with one public factory method per class of this package, and each method returns
 * a newly constructed object of its class. When a JAXBContext is built from this class or from its
 * package, the runtime reads the registry marker and scans these methods, using their return types
 * to decide which classes it can marshal and unmarshal. Application code can call the same methods
 * to assemble an object tree by hand before marshalling it. The class holds no fields, so the
 * calls share no state and may come in any order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation marks this class as a JAXB registry, which tells the runtime to scan its declared
 * methods for the classes it must bind rather than treat it as an ordinary bound type.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB creates the registry reflectively, so this public constructor taking no arguments has
     * to remain; it does no work, and no later create call depends on anything it sets.
     */
    public ObjectFactory() {
    }


    /**
     * Returns a new instance on every call with nothing cached, so two callers never receive the
     * same object and changes made through one reference never show up in another.
     */
    public LROEPJ240FacturasEmitidasConSGAltaRespuesta createLROEPJ240FacturasEmitidasConSGAltaRespuesta() {
        return new LROEPJ240FacturasEmitidasConSGAltaRespuesta();
    }


    /**
     * Cabecera240Type here and Cabecera140Type further down are separate classes, so an object
     * from one method cannot be stored where the other type is declared; the compiler rejects the
     * mix.
     */
    public Cabecera240Type createCabecera240Type() {
        return new Cabecera240Type();
    }


    /**
     * Listing a class in a create method is what brings it into a context built from this
     * registry; if the method is removed, the class stays bound only while another bound class
     * still refers to it.
     */
    public DatosPresentacionType createDatosPresentacionType() {
        return new DatosPresentacionType();
    }


    /**
     * The object comes from its class's no-argument constructor, so that constructor must stay
     * reachable from this package or this file stops compiling.
     */
    public RegistrosFacturaConSGType createRegistrosFacturaConSGType() {
        return new RegistrosFacturaConSGType();
    }


    /**
     * Any exception thrown by the constructor passes straight out to the caller, because nothing
     * here catches or wraps it.
     */
    public RegistrosImportePercibidoMetalicoPFType createRegistrosImportePercibidoMetalicoPFType() {
        return new RegistrosImportePercibidoMetalicoPFType();
    }


    /**
     * Keep the create prefix when adding or renaming a method; the JAXB reference runtime only
     * treats methods named that way, and lacking an element declaration, as factory methods whose
     * return type it binds.
     */
    public IDBienInversionModelo240Type createIDBienInversionModelo240Type() {
        return new IDBienInversionModelo240Type();
    }


    /**
     * The returned object is not attached to any parent, and it becomes part of a tree only once
     * the caller stores it in another object.
     */
    public BienesRegularizacionAnualType createBienesRegularizacionAnualType() {
        return new BienesRegularizacionAnualType();
    }


    /**
     * No checking happens at creation time, so the object is marshalled in whatever state the
     * caller leaves it; schema rules apply only if a schema is set on the marshaller or
     * unmarshaller.
     */
    public DatosFacturaIngresoType createDatosFacturaIngresoType() {
        return new DatosFacturaIngresoType();
    }


    public RegistroCriterioCajaCobroPFType createRegistroCriterioCajaCobroPFType() {
        return new RegistroCriterioCajaCobroPFType();
    }


    /**
     * These methods are instance methods, so a caller needs an ObjectFactory first; that costs
     * nothing because the constructor is empty.
     */
    public CriterioCajaPagosPFType createCriterioCajaPagosPFType() {
        return new CriterioCajaPagosPFType();
    }


    public DetalleEmitidaSinSGType createDetalleEmitidaSinSGType() {
        return new DetalleEmitidaSinSGType();
    }


    /**
     * Each return type names the exact class being built rather than a supertype, so callers get
     * the concrete type without a cast.
     */
    public RegistroOperacionSeguroType createRegistroOperacionSeguroType() {
        return new RegistroOperacionSeguroType();
    }


    public RegistrosCriterioCajaPagoPFType createRegistrosCriterioCajaPagoPFType() {
        return new RegistrosCriterioCajaPagoPFType();
    }


    /**
     * The position of a method in this class has no effect on binding, because the runtime
     * examines every declared method regardless of order.
     */
    public ProvisionFondoSuplidoType createProvisionFondoSuplidoType() {
        return new ProvisionFondoSuplidoType();
    }


    public RegistrosTransferenciaPericialOtroPJType createRegistrosTransferenciaPericialOtroPJType() {
        return new RegistrosTransferenciaPericialOtroPJType();
    }


    /**
     * BienAltaType and BienBajaType each have their own factory here, and since they are distinct
     * classes an object made for one cannot be passed where the other is expected.
     */
    public BienAltaType createBienAltaType() {
        return new BienAltaType();
    }


    public OtraInfTrascendenciaTributariaType createOtraInfTrascendenciaTributariaType() {
        return new OtraInfTrascendenciaTributariaType();
    }


    /**
     * Calling this method gives the same result as writing the constructor call directly; the
     * factory only keeps construction for the package in one place.
     */
    public IDFacturaType createIDFacturaType() {
        return new IDFacturaType();
    }


    public RegistrosFacturaSinSGType createRegistrosFacturaSinSGType() {
        return new RegistrosFacturaSinSGType();
    }


    /**
     * The types named here resolve without imports, which means each one lives in this same
     * package; moving a class elsewhere would require an import in this file.
     */
    public RegistrosIngresoSinFacturaType createRegistrosIngresoSinFacturaType() {
        return new RegistrosIngresoSinFacturaType();
    }


    public DetalleIVAFacturaRecibidaType createDetalleIVAFacturaRecibidaType() {
        return new DetalleIVAFacturaRecibidaType();
    }


    public RegistroIngresoSinSGType createRegistroIngresoSinSGType() {
        return new RegistroIngresoSinSGType();
    }


    /**
     * Do not rely on logic placed in a create method running while XML is read, because JAXB may
     * build objects through the class constructor instead of through this factory.
     */
    public BienBajaType createBienBajaType() {
        return new BienBajaType();
    }


    public SituacionRegistroType createSituacionRegistroType() {
        return new SituacionRegistroType();
    }


    /**
     * IVAFacturaRecibidaType and DetalleIVAFacturaRecibidaType both come from this registry as
     * unrelated classes at the Java level, whatever nesting the XML gives them.
     */
    public IVAFacturaRecibidaType createIVAFacturaRecibidaType() {
        return new IVAFacturaRecibidaType();
    }


    public OtraInformacionTrascendenciaTributariaRecibidaType createOtraInformacionTrascendenciaTributariaRecibidaType() {
        return new OtraInformacionTrascendenciaTributariaRecibidaType();
    }


    public VariacionExistenciasType createVariacionExistenciasType() {
        return new VariacionExistenciasType();
    }


    /**
     * Since this class has no fields, concurrent calls on one ObjectFactory instance touch no data
     * of this class; only the constructors being invoked could involve shared state.
     */
    public FacturasRecibidasType createFacturasRecibidasType() {
        return new FacturasRecibidasType();
    }


    public IDVentaEnConsignaType createIDVentaEnConsignaType() {
        return new IDVentaEnConsignaType();
    }


    /**
     * CriterioCajaCobrosPFType and CriterioCajaCobrosPJType, created elsewhere in this file, are
     * separate classes whose names differ by one letter, so choose the method whose return type
     * matches the declared field.
     */
    public CriterioCajaCobrosPFType createCriterioCajaCobrosPFType() {
        return new CriterioCajaCobrosPFType();
    }


    public OperacionSeguroType createOperacionSeguroType() {
        return new OperacionSeguroType();
    }


    /**
     * RegistroFacturaSinSGType and RegistrosFacturaSinSGType differ only by one letter in their
     * names but are distinct classes with their own factories, so a wrong pick fails to compile
     * where the other type is declared.
     */
    public RegistroFacturaSinSGType createRegistroFacturaSinSGType() {
        return new RegistroFacturaSinSGType();
    }


    public RegistrosCriterioCajaPagoPJType createRegistrosCriterioCajaPagoPJType() {
        return new RegistrosCriterioCajaPagoPJType();
    }


    public IDGastoSinFacturaType createIDGastoSinFacturaType() {
        return new IDGastoSinFacturaType();
    }


    /**
     * A new class added to this package should get a matching method here, otherwise a context
     * built from the registry may not know about it unless another bound class references it.
     */
    public RegistroTransmisionInmuebleType createRegistroTransmisionInmuebleType() {
        return new RegistroTransmisionInmuebleType();
    }


    public EntregaBienesInversionPeriodoRegularizacionType createEntregaBienesInversionPeriodoRegularizacionType() {
        return new EntregaBienesInversionPeriodoRegularizacionType();
    }


    /**
     * BienInversionType and BienesInversionType each have their own method; calling one twice
     * produces two unrelated objects, never a shared one.
     */
    public BienInversionType createBienInversionType() {
        return new BienInversionType();
    }


    public FacturaSinSGType createFacturaSinSGType() {
        return new FacturaSinSGType();
    }


    public IDFondoSuplidoType createIDFondoSuplidoType() {
        return new IDFondoSuplidoType();
    }


    /**
     * Three similar identifier classes, NIFNIFIVAPersonaType, NIFNIFIVAType and NIFIVAType, each
     * have their own factory here, and the compiler keeps them apart because none is declared as a
     * subtype of another in this file.
     */
    public NIFNIFIVAPersonaType createNIFNIFIVAPersonaType() {
        return new NIFNIFIVAPersonaType();
    }


    public TipoBienOtroType createTipoBienOtroType() {
        return new TipoBienOtroType();
    }


    public OperacionesSegurosType createOperacionesSegurosType() {
        return new OperacionesSegurosType();
    }


    /**
     * The Modelo140 and Modelo240 variants of the investment goods registers are built by separate
     * methods in this file, so an object from one cannot fill a field typed as the other.
     */
    public RegistrosBienesInversionModelo140Type createRegistrosBienesInversionModelo140Type() {
        return new RegistrosBienesInversionModelo140Type();
    }


    public IDCriterioCajaCobroPFType createIDCriterioCajaCobroPFType() {
        return new IDCriterioCajaCobroPFType();
    }


    /**
     * Each call allocates a fresh object, so creating many of these in a loop allocates one object
     * per iteration with no pooling.
     */
    public NIFNIFIVAType createNIFNIFIVAType() {
        return new NIFNIFIVAType();
    }


    public NIFIVAType createNIFIVAType() {
        return new NIFIVAType();
    }


    public GastoConFacturaType createGastoConFacturaType() {
        return new GastoConFacturaType();
    }


    /**
     * SujetaType, NoSujetaType, ExentaType and NoExentaType all come from separate methods here;
     * picking one decides the Java class and therefore which XML content JAXB writes for it.
     */
    public SujetaType createSujetaType() {
        return new SujetaType();
    }


    public ImportesDetalleIVAType createImportesDetalleIVAType() {
        return new ImportesDetalleIVAType();
    }


    public BienAgrupacionType createBienAgrupacionType() {
        return new BienAgrupacionType();
    }


    /**
     * Removing this method while IDBienInversionModelo140Type is still referenced elsewhere in the
     * package leaves binding intact, but code that called the factory to create it would stop
     * compiling.
     */
    public IDBienInversionModelo140Type createIDBienInversionModelo140Type() {
        return new IDBienInversionModelo140Type();
    }


    public GastosSinFacturaType createGastosSinFacturaType() {
        return new GastosSinFacturaType();
    }


    public DepositoPJType createDepositoPJType() {
        return new DepositoPJType();
    }


    /**
     * The PJ and PF consignment sale register classes are created by separate methods, so an
     * object from the wrong one is rejected where the other type is declared.
     */
    public RegistrosVentaBienEnConsignaPJType createRegistrosVentaBienEnConsignaPJType() {
        return new RegistrosVentaBienEnConsignaPJType();
    }


    public RegistrosAgenciaViajeType createRegistrosAgenciaViajeType() {
        return new RegistrosAgenciaViajeType();
    }


    public RegistroVariacionExistenciasType createRegistroVariacionExistenciasType() {
        return new RegistroVariacionExistenciasType();
    }


    /**
     * The factory never returns null, since a constructor call either yields an object or throws.
     */
    public IDAgenciaViajeType createIDAgenciaViajeType() {
        return new IDAgenciaViajeType();
    }


    public RegistroBienesInversionModelo140Type createRegistroBienesInversionModelo140Type() {
        return new RegistroBienesInversionModelo140Type();
    }


    public CriterioCajaPagosPJType createCriterioCajaPagosPJType() {
        return new CriterioCajaPagosPJType();
    }


    /**
     * AgenciasViajesType, AgenciaViajeType, RegistroAgenciaViajeType and RegistrosAgenciaViajeType
     * are four distinct classes with their own methods, so check the declared type before choosing
     * which to call.
     */
    public AgenciasViajesType createAgenciasViajesType() {
        return new AgenciasViajesType();
    }


    public RegistrosGastoSinFacturaType createRegistrosGastoSinFacturaType() {
        return new RegistrosGastoSinFacturaType();
    }


    public DetalleRentaIVAGastoType createDetalleRentaIVAGastoType() {
        return new DetalleRentaIVAGastoType();
    }


    /**
     * OtraInformacionTrascendenciaTributariaType has sibling classes with Recibida, OpIntra and PJ
     * suffixes in this file, and each needs its own factory because they are separate classes.
     */
    public OtraInformacionTrascendenciaTributariaType createOtraInformacionTrascendenciaTributariaType() {
        return new OtraInformacionTrascendenciaTributariaType();
    }


    public OperacionIntracomunitariaType createOperacionIntracomunitariaType() {
        return new OperacionIntracomunitariaType();
    }


    public DireccionType createDireccionType() {
        return new DireccionType();
    }


    /**
     * The cash-basis identifier classes exist in cobro and pago, PF and PJ forms, four classes
     * with four methods, so choose by the exact type the target field declares.
     */
    public IDCriterioCajaCobroPJType createIDCriterioCajaCobroPJType() {
        return new IDCriterioCajaCobroPJType();
    }


    public IDCriterioCajaPagoPJType createIDCriterioCajaPagoPJType() {
        return new IDCriterioCajaPagoPJType();
    }


    public NoSujetaType createNoSujetaType() {
        return new NoSujetaType();
    }


    /**
     * DepositoType and DepositoPJType are both created here as independent classes, so neither can
     * stand in for the other without a compile error.
     */
    public DepositoType createDepositoType() {
        return new DepositoType();
    }


    public RegistrosFacturaRecibidaType createRegistrosFacturaRecibidaType() {
        return new RegistrosFacturaRecibidaType();
    }


    public IDAgrupacionType createIDAgrupacionType() {
        return new IDAgrupacionType();
    }


    /**
     * CriterioCajaPagoPFType and CriterioCajaPagosPFType differ only by one letter, and each has
     * its own factory method returning its own class.
     */
    public CriterioCajaPagoPFType createCriterioCajaPagoPFType() {
        return new CriterioCajaPagoPFType();
    }


    public ClavesFacturaEmitidaType createClavesFacturaEmitidaType() {
        return new ClavesFacturaEmitidaType();
    }


    public IDClaveIngresoType createIDClaveIngresoType() {
        return new IDClaveIngresoType();
    }


    /**
     * The returned object lives only as long as the caller keeps a reference to it, because this
     * factory stores nothing.
     */
    public ImportesPercibidosMetalicoPFType createImportesPercibidosMetalicoPFType() {
        return new ImportesPercibidosMetalicoPFType();
    }


    public EntidadSucedidaType createEntidadSucedidaType() {
        return new EntidadSucedidaType();
    }


    public RegistroAgenciaViajeType createRegistroAgenciaViajeType() {
        return new RegistroAgenciaViajeType();
    }


    /**
     * IDRegistroDeclaradoType, like the other ID classes, is built empty of any caller data, so
     * whatever identifying values it needs must be set before it is marshalled.
     */
    public IDRegistroDeclaradoType createIDRegistroDeclaradoType() {
        return new IDRegistroDeclaradoType();
    }


    public BienesMejoraType createBienesMejoraType() {
        return new BienesMejoraType();
    }


    public OtraInformacionTrascendenciaTributariaOpIntraType createOtraInformacionTrascendenciaTributariaOpIntraType() {
        return new OtraInformacionTrascendenciaTributariaOpIntraType();
    }


    /**
     * A call here makes one object only; any collections or child objects the class holds are up
     * to its own constructor and the caller.
     */
    public VentasBienesEnConsignaPFType createVentasBienesEnConsignaPFType() {
        return new VentasBienesEnConsignaPFType();
    }


    public RegistrosVentaBienEnConsignaPFType createRegistrosVentaBienEnConsignaPFType() {
        return new RegistrosVentaBienEnConsignaPFType();
    }


    public DesgloseIVAType createDesgloseIVAType() {
        return new DesgloseIVAType();
    }


    /**
     * Adding a parameter to a create method would break the usual registry pattern that tools and
     * readers expect, so initial values belong on the object after creation.
     */
    public IDOperacionSeguroType createIDOperacionSeguroType() {
        return new IDOperacionSeguroType();
    }


    public DocumentoPersonaType createDocumentoPersonaType() {
        return new DocumentoPersonaType();
    }


    public DetalleRentaIngresosType createDetalleRentaIngresosType() {
        return new DetalleRentaIngresosType();
    }


    public RegistroProvisionFondoSuplidoType createRegistroProvisionFondoSuplidoType() {
        return new RegistroProvisionFondoSuplidoType();
    }


    /**
     * Cabecera140Type is made by the same plain constructor call as Cabecera240Type; their
     * separation lies only in their classes, not in how they are built here.
     */
    public Cabecera140Type createCabecera140Type() {
        return new Cabecera140Type();
    }


    public IDClaveGastoType createIDClaveGastoType() {
        return new IDClaveGastoType();
    }


    public DocumentoPersonaCodigoPostalType createDocumentoPersonaCodigoPostalType() {
        return new DocumentoPersonaCodigoPostalType();
    }


    /**
     * RegistroBienesInversionModelo240Type pairs with the plural register class made further down,
     * and both are bound because both appear as return types here.
     */
    public RegistroBienesInversionModelo240Type createRegistroBienesInversionModelo240Type() {
        return new RegistroBienesInversionModelo240Type();
    }


    public AgenciaViajeType createAgenciaViajeType() {
        return new AgenciaViajeType();
    }


    public RegistroImportePercibidoMetalicoPJType createRegistroImportePercibidoMetalicoPJType() {
        return new RegistroImportePercibidoMetalicoPJType();
    }


    /**
     * DestinatariosType gets a fresh object per call, so building two invoices means calling this
     * twice rather than reusing one object across both trees.
     */
    public DestinatariosType createDestinatariosType() {
        return new DestinatariosType();
    }


    public DatosFacturaRecibidaType createDatosFacturaRecibidaType() {
        return new DatosFacturaRecibidaType();
    }


    public VentaBienEnConsignaPJType createVentaBienEnConsignaPJType() {
        return new VentaBienEnConsignaPJType();
    }


    public BienesAgrupacionType createBienesAgrupacionType() {
        return new BienesAgrupacionType();
    }


    /**
     * IVABienBajaType is distinct from BienBajaType, and each gets its own object from its own
     * method.
     */
    public IVABienBajaType createIVABienBajaType() {
        return new IVABienBajaType();
    }


    public AgrupacionesAltaType createAgrupacionesAltaType() {
        return new AgrupacionesAltaType();
    }


    public ImporteRectificacionSustitutivaType createImporteRectificacionSustitutivaType() {
        return new ImporteRectificacionSustitutivaType();
    }


    public RegistrosGastoConFacturaType createRegistrosGastoConFacturaType() {
        return new RegistrosGastoConFacturaType();
    }


    /**
     * IdentificadorFacturaConSGType and IDFacturaConEmisorType are unrelated classes as far as
     * this file shows, so one cannot replace the other.
     */
    public IdentificadorFacturaConSGType createIdentificadorFacturaConSGType() {
        return new IdentificadorFacturaConSGType();
    }


    public DocumentoPersonaOpcionalType createDocumentoPersonaOpcionalType() {
        return new DocumentoPersonaOpcionalType();
    }


    public IDFacturaConEmisorType createIDFacturaConEmisorType() {
        return new IDFacturaConEmisorType();
    }


    public IDCriterioCajaPagoPFType createIDCriterioCajaPagoPFType() {
        return new IDCriterioCajaPagoPFType();
    }


    /**
     * IDOperacionOriginalPagoType and OperacionOriginalPagoType are separate classes, each with
     * its own factory.
     */
    public IDOperacionOriginalPagoType createIDOperacionOriginalPagoType() {
        return new IDOperacionOriginalPagoType();
    }


    public DetalleRentaIngresosSinFacturaType createDetalleRentaIngresosSinFacturaType() {
        return new DetalleRentaIngresosSinFacturaType();
    }


    public RegistroFacturaConSGType createRegistroFacturaConSGType() {
        return new RegistroFacturaConSGType();
    }


    public FacturaRectificativaImporteType createFacturaRectificativaImporteType() {
        return new FacturaRectificativaImporteType();
    }


    /**
     * The PF and PJ expert-transfer register classes each have their own factory, and an object
     * from one is rejected where the other is declared.
     */
    public RegistrosTransferenciaPericialOtroPFType createRegistrosTransferenciaPericialOtroPFType() {
        return new RegistrosTransferenciaPericialOtroPFType();
    }


    public RegistrosImportePercibidoMetalicoPJType createRegistrosImportePercibidoMetalicoPJType() {
        return new RegistrosImportePercibidoMetalicoPJType();
    }


    public ImportesPercibidosMetalicoPJType createImportesPercibidosMetalicoPJType() {
        return new ImportesPercibidosMetalicoPJType();
    }


    public DatosTipoBienType createDatosTipoBienType() {
        return new DatosTipoBienType();
    }


    public RegistrosIngresoSinSGType createRegistrosIngresoSinSGType() {
        return new RegistrosIngresoSinSGType();
    }


    /**
     * Because every method here ends in a plain constructor call, subclassing ObjectFactory to
     * return subclasses would only affect code that calls the factory, not objects JAXB builds
     * directly.
     */
    public CriterioCajaPagoPJType createCriterioCajaPagoPJType() {
        return new CriterioCajaPagoPJType();
    }


    public VentasBienesEnConsignaPJType createVentasBienesEnConsignaPJType() {
        return new VentasBienesEnConsignaPJType();
    }


    public DetalleInmuebleType createDetalleInmuebleType() {
        return new DetalleInmuebleType();
    }


    public CriterioCajaCobrosPJType createCriterioCajaCobrosPJType() {
        return new CriterioCajaCobrosPJType();
    }


    public BienMejoraType createBienMejoraType() {
        return new BienMejoraType();
    }


    /**
     * BienesInversionType gets one fresh object per call; attaching the same object to two parents
     * would make both serialize identical content.
     */
    public BienesInversionType createBienesInversionType() {
        return new BienesInversionType();
    }


    public BienRegularizacionAnualType createBienRegularizacionAnualType() {
        return new BienRegularizacionAnualType();
    }


    public CabeceraFacturaGastosRecibidasType createCabeceraFacturaGastosRecibidasType() {
        return new CabeceraFacturaGastosRecibidasType();
    }


    public IngresoConSGCodificadoType createIngresoConSGCodificadoType() {
        return new IngresoConSGCodificadoType();
    }


    public RegistrosCriterioCajaCobroPFType createRegistrosCriterioCajaCobroPFType() {
        return new RegistrosCriterioCajaCobroPFType();
    }


    /**
     * ClavesIngresoType sits beside ClavesGastoType, ClavesTBAIType and the invoice key classes,
     * each of which is a separate bound class made by its own method.
     */
    public ClavesIngresoType createClavesIngresoType() {
        return new ClavesIngresoType();
    }


    public RentaIngresosType createRentaIngresosType() {
        return new RentaIngresosType();
    }


    public NoExentaType createNoExentaType() {
        return new NoExentaType();
    }


    public VentaBienEnConsignaPFType createVentaBienEnConsignaPFType() {
        return new VentaBienEnConsignaPFType();
    }


    public RegistrosArrendamientoLocalNegocioType createRegistrosArrendamientoLocalNegocioType() {
        return new RegistrosArrendamientoLocalNegocioType();
    }


    /**
     * ImportePercibidoMetalicoPFType, RegistroImportePercibidoMetalicoPFType and
     * RegistrosImportePercibidoMetalicoPFType are three classes whose names differ only slightly,
     * and each has its own factory method.
     */
    public RegistroImportePercibidoMetalicoPFType createRegistroImportePercibidoMetalicoPFType() {
        return new RegistroImportePercibidoMetalicoPFType();
    }


    public ClavesFacturaRecibidaType createClavesFacturaRecibidaType() {
        return new ClavesFacturaRecibidaType();
    }


    public AgrupacionesBajaType createAgrupacionesBajaType() {
        return new AgrupacionesBajaType();
    }


    public IDTransferenciaPericialOtroType createIDTransferenciaPericialOtroType() {
        return new IDTransferenciaPericialOtroType();
    }


    public RegistroTransferenciaPericialOtroPFType createRegistroTransferenciaPericialOtroPFType() {
        return new RegistroTransferenciaPericialOtroPFType();
    }


    /**
     * ClavesTBAIType and IDClaveTBAIType are both bound here as separate classes with separate
     * factories.
     */
    public ClavesTBAIType createClavesTBAIType() {
        return new ClavesTBAIType();
    }


    public ImportePercibidoMetalicoPJType createImportePercibidoMetalicoPJType() {
        return new ImportePercibidoMetalicoPJType();
    }


    public ExentaType createExentaType() {
        return new ExentaType();
    }


    public RegistrosAgrupacionAltaType createRegistrosAgrupacionAltaType() {
        return new RegistrosAgrupacionAltaType();
    }


    public AgrupacionBajaType createAgrupacionBajaType() {
        return new AgrupacionBajaType();
    }


    /**
     * IDPagoConFacturaType and PagoConFacturaType each get their own instance from their own
     * method.
     */
    public IDPagoConFacturaType createIDPagoConFacturaType() {
        return new IDPagoConFacturaType();
    }


    public FacturaRecibidaType createFacturaRecibidaType() {
        return new FacturaRecibidaType();
    }


    public DocumentoType createDocumentoType() {
        return new DocumentoType();
    }


    public AgrupacionAltaType createAgrupacionAltaType() {
        return new AgrupacionAltaType();
    }


    public RegistrosTransmisionInmuebleType createRegistrosTransmisionInmuebleType() {
        return new RegistrosTransmisionInmuebleType();
    }


    public IDClaveFacturaRecibidaType createIDClaveFacturaRecibidaType() {
        return new IDClaveFacturaRecibidaType();
    }


    /**
     * ImportesTrimestresType, like every class here, depends on its own no-argument constructor;
     * adding only constructors with arguments to it would break this line.
     */
    public ImportesTrimestresType createImportesTrimestresType() {
        return new ImportesTrimestresType();
    }


    public PagoConFacturaType createPagoConFacturaType() {
        return new PagoConFacturaType();
    }


    public RegistrosAgrupacionBajaType createRegistrosAgrupacionBajaType() {
        return new RegistrosAgrupacionBajaType();
    }


    public TransmisionInmuebleType createTransmisionInmuebleType() {
        return new TransmisionInmuebleType();
    }


    public RegistrosCriterioCajaCobroPJType createRegistrosCriterioCajaCobroPJType() {
        return new RegistrosCriterioCajaCobroPJType();
    }


    /**
     * PagoSinFacturaType and CobroSinFacturaType are made by separate methods and are not
     * interchangeable as Java types.
     */
    public PagoSinFacturaType createPagoSinFacturaType() {
        return new PagoSinFacturaType();
    }


    public CabeceraFacturaType createCabeceraFacturaType() {
        return new CabeceraFacturaType();
    }


    public RentaIVAGastoType createRentaIVAGastoType() {
        return new RentaIVAGastoType();
    }


    public DetalleExentaType createDetalleExentaType() {
        return new DetalleExentaType();
    }


    public TransferenciasPericialesOtrosPJType createTransferenciasPericialesOtrosPJType() {
        return new TransferenciasPericialesOtrosPJType();
    }


    public DatosFacturaGastoType createDatosFacturaGastoType() {
        return new DatosFacturaGastoType();
    }


    /**
     * RegistroTransferenciaPericialOtroPJType mirrors the PF class built above it, yet each stays
     * a separate class bound on its own.
     */
    public RegistroTransferenciaPericialOtroPJType createRegistroTransferenciaPericialOtroPJType() {
        return new RegistroTransferenciaPericialOtroPJType();
    }


    public RegistroArrendamientoLocalNegocioType createRegistroArrendamientoLocalNegocioType() {
        return new RegistroArrendamientoLocalNegocioType();
    }


    public GananciaOPerdidaType createGananciaOPerdidaType() {
        return new GananciaOPerdidaType();
    }


    public OperacionOriginalPagoType createOperacionOriginalPagoType() {
        return new OperacionOriginalPagoType();
    }


    public TransmisionesInmueblesType createTransmisionesInmueblesType() {
        return new TransmisionesInmueblesType();
    }


    public DetalleNoExentaType createDetalleNoExentaType() {
        return new DetalleNoExentaType();
    }


    /**
     * DestinoFinalExpedRecepType has its own factory, so it is bound even if no other class in the
     * package refers to it.
     */
    public DestinoFinalExpedRecepType createDestinoFinalExpedRecepType() {
        return new DestinoFinalExpedRecepType();
    }


    public RegistrosProvisionFondoSuplidoType createRegistrosProvisionFondoSuplidoType() {
        return new RegistrosProvisionFondoSuplidoType();
    }


    public OperacionOriginalCobroType createOperacionOriginalCobroType() {
        return new OperacionOriginalCobroType();
    }


    public IDClaveTBAIType createIDClaveTBAIType() {
        return new IDClaveTBAIType();
    }


    public FacturasEmitidasSinSGType createFacturasEmitidasSinSGType() {
        return new FacturasEmitidasSinSGType();
    }


    public TransferenciaPericialOtroPFType createTransferenciaPericialOtroPFType() {
        return new TransferenciaPericialOtroPFType();
    }


    /**
     * FacturasEmitidasConSGCodificadoType and FacturasEmitidasSinSGType both get fresh objects
     * from their own methods and cannot substitute for each other.
     */
    public FacturasEmitidasConSGCodificadoType createFacturasEmitidasConSGCodificadoType() {
        return new FacturasEmitidasConSGCodificadoType();
    }


    public OperacionIntracomunitariaPJType createOperacionIntracomunitariaPJType() {
        return new OperacionIntracomunitariaPJType();
    }


    public IngresosSinSGType createIngresosSinSGType() {
        return new IngresosSinSGType();
    }


    public RegistroCriterioCajaPagoPFType createRegistroCriterioCajaPagoPFType() {
        return new RegistroCriterioCajaPagoPFType();
    }


    public DeclaradoIntracomunitarioType createDeclaradoIntracomunitarioType() {
        return new DeclaradoIntracomunitarioType();
    }


    public IDArrendamientoLocalNegocioType createIDArrendamientoLocalNegocioType() {
        return new IDArrendamientoLocalNegocioType();
    }


    /**
     * VariacionesExistenciasType and VariacionExistenciasType differ by one letter and are
     * separate classes, so choose by the declared type of the target field.
     */
    public VariacionesExistenciasType createVariacionesExistenciasType() {
        return new VariacionesExistenciasType();
    }


    public RegistroGastoType createRegistroGastoType() {
        return new RegistroGastoType();
    }


    public TransferenciasPericialesOtrosPFType createTransferenciasPericialesOtrosPFType() {
        return new TransferenciasPericialesOtrosPFType();
    }


    public ImportePercibidoMetalicoPFType createImportePercibidoMetalicoPFType() {
        return new ImportePercibidoMetalicoPFType();
    }


    public ArrendamientoLocalNegocioType createArrendamientoLocalNegocioType() {
        return new ArrendamientoLocalNegocioType();
    }


    public OtraInformacionTrascendenciaTributariaPJType createOtraInformacionTrascendenciaTributariaPJType() {
        return new OtraInformacionTrascendenciaTributariaPJType();
    }


    /**
     * NIFPersonaType is one more identity class kept apart from the other NIF variants by its own
     * constructor call.
     */
    public NIFPersonaType createNIFPersonaType() {
        return new NIFPersonaType();
    }


    public BienesBajaType createBienesBajaType() {
        return new BienesBajaType();
    }


    public TipoBienVehiculoType createTipoBienVehiculoType() {
        return new TipoBienVehiculoType();
    }


    public RegistroVentaBienEnConsignaType createRegistroVentaBienEnConsignaType() {
        return new RegistroVentaBienEnConsignaType();
    }


    public IDIngresoSinFacturaType createIDIngresoSinFacturaType() {
        return new IDIngresoSinFacturaType();
    }


    public ClavesGastoType createClavesGastoType() {
        return new ClavesGastoType();
    }


    /**
     * IDImportePercibidoMetalicoPFType and IDImportePercibidoMetalicoPJType, both built here, are
     * separate classes, so pick the one matching the declared field.
     */
    public IDImportePercibidoMetalicoPFType createIDImportePercibidoMetalicoPFType() {
        return new IDImportePercibidoMetalicoPFType();
    }


    public TipoDesgloseType createTipoDesgloseType() {
        return new TipoDesgloseType();
    }


    public DetalleEmitidaConSGCodificadoType createDetalleEmitidaConSGCodificadoType() {
        return new DetalleEmitidaConSGCodificadoType();
    }


    public RegistroCriterioCajaPagoPJType createRegistroCriterioCajaPagoPJType() {
        return new RegistroCriterioCajaPagoPJType();
    }


    public DesgloseOperacionType createDesgloseOperacionType() {
        return new DesgloseOperacionType();
    }


    public RegistroGastoSinFacturaType createRegistroGastoSinFacturaType() {
        return new RegistroGastoSinFacturaType();
    }


    /**
     * GananciaDetalleType and GananciaOPerdidaType are separate classes with separate factories,
     * and an object of one is rejected where the other is declared.
     */
    public GananciaDetalleType createGananciaDetalleType() {
        return new GananciaDetalleType();
    }


    public RegistroAgrupacionAltaType createRegistroAgrupacionAltaType() {
        return new RegistroAgrupacionAltaType();
    }


    public TransferenciaPericialOtroPJType createTransferenciaPericialOtroPJType() {
        return new TransferenciaPericialOtroPJType();
    }


    public ArrendamientosLocalesNegociosType createArrendamientosLocalesNegociosType() {
        return new ArrendamientosLocalesNegociosType();
    }


    public IngresosConSGCodificadoType createIngresosConSGCodificadoType() {
        return new IngresosConSGCodificadoType();
    }


    public DetalleOpIntracomunitariaTransfPericialesOtrosPFType createDetalleOpIntracomunitariaTransfPericialesOtrosPFType() {
        return new DetalleOpIntracomunitariaTransfPericialesOtrosPFType();
    }


    /**
     * DesgloseFacturaType, DesgloseOperacionType and DesgloseIVAType each have their own method,
     * so the choice of method fixes which class appears in the tree.
     */
    public DesgloseFacturaType createDesgloseFacturaType() {
        return new DesgloseFacturaType();
    }


    public RegistrosBienesInversionModelo240Type createRegistrosBienesInversionModelo240Type() {
        return new RegistrosBienesInversionModelo240Type();
    }


    public DatosInmuebleType createDatosInmuebleType() {
        return new DatosInmuebleType();
    }


    public RentaGastosLineaType createRentaGastosLineaType() {
        return new RentaGastosLineaType();
    }


    public DatosOperacionType createDatosOperacionType() {
        return new DatosOperacionType();
    }


    public InfoExpedicionRecepcionType createInfoExpedicionRecepcionType() {
        return new InfoExpedicionRecepcionType();
    }


    /**
     * IngresoSinFacturaType and IngresoSinSGType are distinct classes despite their similar names,
     * each made by its own factory.
     */
    public IngresoSinFacturaType createIngresoSinFacturaType() {
        return new IngresoSinFacturaType();
    }


    public IngresoSinSGType createIngresoSinSGType() {
        return new IngresoSinSGType();
    }


    public DatosFacturaEmitidaType createDatosFacturaEmitidaType() {
        return new DatosFacturaEmitidaType();
    }


    public GastosConFacturaType createGastosConFacturaType() {
        return new GastosConFacturaType();
    }


    public RegistrosOperacionSeguroType createRegistrosOperacionSeguroType() {
        return new RegistrosOperacionSeguroType();
    }


    public CobroSinFacturaType createCobroSinFacturaType() {
        return new CobroSinFacturaType();
    }


    /**
     * GastoSinFacturaType and GastoConFacturaType come from separate methods, and the compiler
     * keeps them apart wherever a field declares one of them.
     */
    public GastoSinFacturaType createGastoSinFacturaType() {
        return new GastoSinFacturaType();
    }


    public IDImportePercibidoMetalicoPJType createIDImportePercibidoMetalicoPJType() {
        return new IDImportePercibidoMetalicoPJType();
    }


    public IDRegistroExpInicialType createIDRegistroExpInicialType() {
        return new IDRegistroExpInicialType();
    }


    public FacturasRectificadasSustituidasType createFacturasRectificadasSustituidasType() {
        return new FacturasRectificadasSustituidasType();
    }


    public IDOtroType createIDOtroType() {
        return new IDOtroType();
    }


    public IDClaveFacturaEmitidaType createIDClaveFacturaEmitidaType() {
        return new IDClaveFacturaEmitidaType();
    }


    public TipoBienInmuebleType createTipoBienInmuebleType() {
        return new TipoBienInmuebleType();
    }


    /**
     * RegistroFacturaRecibidaType gets one new object per call, which the caller fills in and
     * attaches; this method sets none of its contents.
     */
    public RegistroFacturaRecibidaType createRegistroFacturaRecibidaType() {
        return new RegistroFacturaRecibidaType();
    }


    public RegistroVentaBienEnConsignaPJType createRegistroVentaBienEnConsignaPJType() {
        return new RegistroVentaBienEnConsignaPJType();
    }


    public IDVariacionExistenciasType createIDVariacionExistenciasType() {
        return new IDVariacionExistenciasType();
    }


    public CriterioCajaCobroPJType createCriterioCajaCobroPJType() {
        return new CriterioCajaCobroPJType();
    }


    public IngresosSinFacturaType createIngresosSinFacturaType() {
        return new IngresosSinFacturaType();
    }


    public DetalleOpIntracomunitariaTransfPericialesOtrosPJType createDetalleOpIntracomunitariaTransfPericialesOtrosPJType() {
        return new DetalleOpIntracomunitariaTransfPericialesOtrosPJType();
    }


    public CriterioCajaCobroPFType createCriterioCajaCobroPFType() {
        return new CriterioCajaCobroPFType();
    }


    /**
     * RegistroIngresoSinFacturaType and RegistrosIngresoSinFacturaType are separate classes, and
     * this method returns only the former.
     */
    public RegistroIngresoSinFacturaType createRegistroIngresoSinFacturaType() {
        return new RegistroIngresoSinFacturaType();
    }


    public InmueblesType createInmueblesType() {
        return new InmueblesType();
    }


    public RegistrosVariacionExistenciasType createRegistrosVariacionExistenciasType() {
        return new RegistrosVariacionExistenciasType();
    }


    public ProvisionesFondosSuplidosType createProvisionesFondosSuplidosType() {
        return new ProvisionesFondosSuplidosType();
    }


    public BienesAltaType createBienesAltaType() {
        return new BienesAltaType();
    }


    public RegistroAgrupacionBajaType createRegistroAgrupacionBajaType() {
        return new RegistroAgrupacionBajaType();
    }


    /**
     * RegistroCriterioCajaCobroPJType is the PJ counterpart of a PF class built earlier in this
     * file, and the two are bound and created independently.
     */
    public RegistroCriterioCajaCobroPJType createRegistroCriterioCajaCobroPJType() {
        return new RegistroCriterioCajaCobroPJType();
    }


    public TipoBienTelefonoType createTipoBienTelefonoType() {
        return new TipoBienTelefonoType();
    }


    public DetalleNoSujetaType createDetalleNoSujetaType() {
        return new DetalleNoSujetaType();
    }


    /**
     * Like every other method in this registry, this one returns a new object from a plain
     * constructor call, stores nothing, and adds IDTransmisionInmuebleType to any context built
     * from this class.
     */
    public IDTransmisionInmuebleType createIDTransmisionInmuebleType() {
        return new IDTransmisionInmuebleType();
    }


}
