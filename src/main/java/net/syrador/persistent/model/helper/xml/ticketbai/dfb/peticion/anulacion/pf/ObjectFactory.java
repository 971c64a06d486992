/*
 * Provides a JAXB registry for this package: each public no-argument method builds and returns a
 * fresh instance of one of the package's XML-bound classes. A JAXBContext created for the package,
 * or for this class, finds those classes through the methods' return types. The factory keeps no
 * fields, so calls never share or reuse objects and may come in any order. No method wraps its
 * result in a JAXBElement or fills any property, so callers populate each returned object and link
 * it into the tree they marshal.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation marks this class as a JAXB registry. JAXBContext.newInstance given this package
 * name looks up ObjectFactory here, and given this class it walks every method's return type to
 * collect the bound classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf
     */
    public ObjectFactory() {
    }

    /**
     * Hands back an empty LROEPF140IngresosConFacturaConSGAnulacionPeticion on each call. Two
     * calls give two independent objects, while reusing one object for a second request keeps
     * every value the first build left set.
     */
    public LROEPF140IngresosConFacturaConSGAnulacionPeticion createLROEPF140IngresosConFacturaConSGAnulacionPeticion() {
        return new LROEPF140IngresosConFacturaConSGAnulacionPeticion();
    }

    /**
     * A new Cabecera140Type starts with only what its constructor assigns. Values the schema
     * demands stay unset until the caller fills them, and the Marshaller checks them only when a
     * Schema has been attached with setSchema.
     */
    public Cabecera140Type createCabecera140Type() {
        return new Cabecera140Type();
    }

    /**
     * Its return type is what brings AnulacionesIngresosConSGType into a JAXBContext created from
     * this class. Deleting the method may drop that class from the context when no other
     * registered class refers to it.
     */
    public AnulacionesIngresosConSGType createAnulacionesIngresosConSGType() {
        return new AnulacionesIngresosConSGType();
    }

    /**
     * RegistrosImportePercibidoMetalicoPFType and the PJ-suffixed class made further down are
     * separate types with separate methods. Take the one the receiving property declares, since
     * the compiler rejects the other unless it is a subclass.
     */
    public RegistrosImportePercibidoMetalicoPFType createRegistrosImportePercibidoMetalicoPFType() {
        return new RegistrosImportePercibidoMetalicoPFType();
    }

    /**
     * The Modelo240 and Modelo140 forms of this identifier each get their own method. Choosing by
     * suffix keeps the new object assignable to the property that declares that exact class.
     */
    public IDBienInversionModelo240Type createIDBienInversionModelo240Type() {
        return new IDBienInversionModelo240Type();
    }

    /**
     * With no parameters there is nothing to pre-fill. Fields left null are left out of the
     * marshalled XML, unless the mapping declares them nillable, in which case an xsi:nil element
     * appears.
     */
    public BienesRegularizacionAnualType createBienesRegularizacionAnualType() {
        return new BienesRegularizacionAnualType();
    }

    public DatosFacturaIngresoType createDatosFacturaIngresoType() {
        return new DatosFacturaIngresoType();
    }

    /**
     * There is no pooling, so building n entries means n calls. Adding the same instance to a list
     * twice makes the marshalled output repeat it with identical content.
     */
    public RegistroCriterioCajaCobroPFType createRegistroCriterioCajaCobroPFType() {
        return new RegistroCriterioCajaCobroPFType();
    }

    /**
     * The factory holds no fields, so one ObjectFactory can serve all the code assembling a tree.
     * The order in which its methods are called never changes what they return.
     */
    public CriterioCajaPagosPFType createCriterioCajaPagosPFType() {
        return new CriterioCajaPagosPFType();
    }

    /**
     * The method does nothing but forward to the public no-argument constructor, so new
     * DetalleEmitidaSinSGType() gives an equivalent object. Routing through the factory keeps
     * construction in one place.
     */
    public DetalleEmitidaSinSGType createDetalleEmitidaSinSGType() {
        return new DetalleEmitidaSinSGType();
    }

    /**
     * Nothing here validates input or sets fields. Any exception thrown by the constructor reaches
     * the caller unchanged, since the method has no handling of its own.
     */
    public RegistroOperacionSeguroType createRegistroOperacionSeguroType() {
        return new RegistroOperacionSeguroType();
    }

    public RegistrosCriterioCajaPagoPFType createRegistrosCriterioCajaPagoPFType() {
        return new RegistrosCriterioCajaPagoPFType();
    }

    /**
     * Position within the class carries no meaning. JAXB gathers classes from every method's
     * return type whatever the order, so a new factory method can be added anywhere.
     */
    public ProvisionFondoSuplidoType createProvisionFondoSuplidoType() {
        return new ProvisionFondoSuplidoType();
    }

    public RegistrosTransferenciaPericialOtroPJType createRegistrosTransferenciaPericialOtroPJType() {
        return new RegistrosTransferenciaPericialOtroPJType();
    }

    /**
     * BienAltaType and BienBajaType come from distinct methods. An object made by one can stand in
     * for the other only if one class extends the other.
     */
    public BienAltaType createBienAltaType() {
        return new BienAltaType();
    }

    /**
     * Cabecera240Type and Cabecera140Type are separate classes. A property declared with one of
     * them accepts an instance of that class or its subclasses, so pick the method by the number
     * in the name.
     */
    public Cabecera240Type createCabecera240Type() {
        return new Cabecera240Type();
    }

    public OtraInfTrascendenciaTributariaType createOtraInfTrascendenciaTributariaType() {
        return new OtraInfTrascendenciaTributariaType();
    }

    /**
     * IDFacturaType is distinct from IDFacturaConEmisorType, which has its own method. The two are
     * not assignable to each other unless one extends the other, so choose by the declared
     * property type.
     */
    public IDFacturaType createIDFacturaType() {
        return new IDFacturaType();
    }

    public RegistrosFacturaSinSGType createRegistrosFacturaSinSGType() {
        return new RegistrosFacturaSinSGType();
    }

    /**
     * Returns a fresh RegistrosIngresoSinFacturaType. Its content is set afterwards through the
     * object's own members, since this method takes no input and touches no property.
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

    public BienBajaType createBienBajaType() {
        return new BienBajaType();
    }

    /**
     * SituacionRegistroType gets its own method like every other class here. The factory treats
     * small leaf types and large containers alike: each call costs exactly one allocation.
     */
    public SituacionRegistroType createSituacionRegistroType() {
        return new SituacionRegistroType();
    }

    public RegistrosFacturaConSGType createRegistrosFacturaConSGType() {
        return new RegistrosFacturaConSGType();
    }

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
     * Each call returns a distinct FacturasRecibidasType, so an identity comparison between two
     * results is always false. Equality beyond identity depends on that class's own equals.
     */
    public FacturasRecibidasType createFacturasRecibidasType() {
        return new FacturasRecibidasType();
    }

    public IDVentaEnConsignaType createIDVentaEnConsignaType() {
        return new IDVentaEnConsignaType();
    }

    public CriterioCajaCobrosPFType createCriterioCajaCobrosPFType() {
        return new CriterioCajaCobrosPFType();
    }

    public OperacionSeguroType createOperacionSeguroType() {
        return new OperacionSeguroType();
    }

    /**
     * RegistroFacturaSinSGType and RegistroFacturaConSGType come from separate methods. An
     * instance of one cannot be placed where the other is declared, unless one extends the other.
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

    public RegistroTransmisionInmuebleType createRegistroTransmisionInmuebleType() {
        return new RegistroTransmisionInmuebleType();
    }

    public EntregaBienesInversionPeriodoRegularizacionType createEntregaBienesInversionPeriodoRegularizacionType() {
        return new EntregaBienesInversionPeriodoRegularizacionType();
    }

    public BienInversionType createBienInversionType() {
        return new BienInversionType();
    }

    /**
     * Application code does not need to call this before unmarshalling, because JAXB creates the
     * FacturaSinSGType instances it reads by itself. This method serves code that assembles the
     * tree by hand.
     */
    public FacturaSinSGType createFacturaSinSGType() {
        return new FacturaSinSGType();
    }

    public IDFondoSuplidoType createIDFondoSuplidoType() {
        return new IDFondoSuplidoType();
    }

    /**
     * NIFNIFIVAPersonaType, NIFNIFIVAType, NIFIVAType and NIFPersonaType each have their own
     * method. Their names differ only in small parts, so check the declared property type before
     * choosing one.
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

    public RegistrosBienesInversionModelo140Type createRegistrosBienesInversionModelo140Type() {
        return new RegistrosBienesInversionModelo140Type();
    }

    public IDCriterioCajaCobroPFType createIDCriterioCajaCobroPFType() {
        return new IDCriterioCajaCobroPFType();
    }

    public NIFNIFIVAType createNIFNIFIVAType() {
        return new NIFNIFIVAType();
    }

    public NIFIVAType createNIFIVAType() {
        return new NIFIVAType();
    }

    public GastoConFacturaType createGastoConFacturaType() {
        return new GastoConFacturaType();
    }

    public SujetaType createSujetaType() {
        return new SujetaType();
    }

    /**
     * The returned ImportesDetalleIVAType holds no amounts until they are set. Any numeric
     * defaults come from its constructor and field initialisers, not from this method.
     */
    public ImportesDetalleIVAType createImportesDetalleIVAType() {
        return new ImportesDetalleIVAType();
    }

    public BienAgrupacionType createBienAgrupacionType() {
        return new BienAgrupacionType();
    }

    public IDBienInversionModelo140Type createIDBienInversionModelo140Type() {
        return new IDBienInversionModelo140Type();
    }

    public GastosSinFacturaType createGastosSinFacturaType() {
        return new GastosSinFacturaType();
    }

    public DepositoPJType createDepositoPJType() {
        return new DepositoPJType();
    }

    public RegistrosVentaBienEnConsignaPJType createRegistrosVentaBienEnConsignaPJType() {
        return new RegistrosVentaBienEnConsignaPJType();
    }

    /**
     * RegistrosAgenciaViajeType is made fresh per call. Filling two registries from one shared
     * instance would put the same object in both, so later changes would show in both.
     */
    public RegistrosAgenciaViajeType createRegistrosAgenciaViajeType() {
        return new RegistrosAgenciaViajeType();
    }

    public RegistroVariacionExistenciasType createRegistroVariacionExistenciasType() {
        return new RegistroVariacionExistenciasType();
    }

    public IDAgenciaViajeType createIDAgenciaViajeType() {
        return new IDAgenciaViajeType();
    }

    public RegistroBienesInversionModelo140Type createRegistroBienesInversionModelo140Type() {
        return new RegistroBienesInversionModelo140Type();
    }

    public CriterioCajaPagosPJType createCriterioCajaPagosPJType() {
        return new CriterioCajaPagosPJType();
    }

    public AgenciasViajesType createAgenciasViajesType() {
        return new AgenciasViajesType();
    }

    public RegistrosGastoSinFacturaType createRegistrosGastoSinFacturaType() {
        return new RegistrosGastoSinFacturaType();
    }

    public DetalleRentaIVAGastoType createDetalleRentaIVAGastoType() {
        return new DetalleRentaIVAGastoType();
    }

    public OtraInformacionTrascendenciaTributariaType createOtraInformacionTrascendenciaTributariaType() {
        return new OtraInformacionTrascendenciaTributariaType();
    }

    public OperacionIntracomunitariaType createOperacionIntracomunitariaType() {
        return new OperacionIntracomunitariaType();
    }

    /**
     * DireccionType comes back empty. Because the method takes no arguments, the address parts
     * must be assigned one by one through the object's own members after the call.
     */
    public DireccionType createDireccionType() {
        return new DireccionType();
    }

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
     * DepositoType and DepositoPJType have separate methods. Passing the wrong one to a property
     * fails at compile time rather than during marshalling, since the return types differ, unless
     * one extends the other.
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

    public CriterioCajaPagoPFType createCriterioCajaPagoPFType() {
        return new CriterioCajaPagoPFType();
    }

    /**
     * ClavesFacturaEmitidaType is returned as is, and its key entries are added afterwards.
     * Element order in the marshalled XML follows the class's mapping, not the order of calls made
     * here.
     */
    public ClavesFacturaEmitidaType createClavesFacturaEmitidaType() {
        return new ClavesFacturaEmitidaType();
    }

    public IDClaveIngresoType createIDClaveIngresoType() {
        return new IDClaveIngresoType();
    }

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
     * Every IDRegistroDeclaradoType returned here is a new object, so identifiers built for
     * different records never alias one another, even when their values end up equal.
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

    public VentasBienesEnConsignaPFType createVentasBienesEnConsignaPFType() {
        return new VentasBienesEnConsignaPFType();
    }

    public RegistrosVentaBienEnConsignaPFType createRegistrosVentaBienEnConsignaPFType() {
        return new RegistrosVentaBienEnConsignaPFType();
    }

    /**
     * DesgloseIVAType is listed among the rest with no grouping. A JAXBContext created from the
     * package name finds this class through this method's return type.
     */
    public DesgloseIVAType createDesgloseIVAType() {
        return new DesgloseIVAType();
    }

    public IDOperacionSeguroType createIDOperacionSeguroType() {
        return new IDOperacionSeguroType();
    }

    /**
     * DocumentoPersonaType, DocumentoPersonaCodigoPostalType and DocumentoPersonaOpcionalType are
     * three classes with three methods. The right one is the class the target property declares.
     */
    public DocumentoPersonaType createDocumentoPersonaType() {
        return new DocumentoPersonaType();
    }

    public DetalleRentaIngresosType createDetalleRentaIngresosType() {
        return new DetalleRentaIngresosType();
    }

    public RegistroProvisionFondoSuplidoType createRegistroProvisionFondoSuplidoType() {
        return new RegistroProvisionFondoSuplidoType();
    }

    public IDClaveGastoType createIDClaveGastoType() {
        return new IDClaveGastoType();
    }

    public DocumentoPersonaCodigoPostalType createDocumentoPersonaCodigoPostalType() {
        return new DocumentoPersonaCodigoPostalType();
    }

    public RegistroBienesInversionModelo240Type createRegistroBienesInversionModelo240Type() {
        return new RegistroBienesInversionModelo240Type();
    }

    public AgenciaViajeType createAgenciaViajeType() {
        return new AgenciaViajeType();
    }

    public RegistroImportePercibidoMetalicoPJType createRegistroImportePercibidoMetalicoPJType() {
        return new RegistroImportePercibidoMetalicoPJType();
    }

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

    public IVABienBajaType createIVABienBajaType() {
        return new IVABienBajaType();
    }

    public AgrupacionesAltaType createAgrupacionesAltaType() {
        return new AgrupacionesAltaType();
    }

    /**
     * ImporteRectificacionSustitutivaType is built empty. Amounts it carries are assigned by the
     * caller, and this method neither computes nor checks any of them.
     */
    public ImporteRectificacionSustitutivaType createImporteRectificacionSustitutivaType() {
        return new ImporteRectificacionSustitutivaType();
    }

    public RegistrosGastoConFacturaType createRegistrosGastoConFacturaType() {
        return new RegistrosGastoConFacturaType();
    }

    /**
     * IdentificadorFacturaConSGType and AnulacionIdentificadorFacturaConSGType, made near the end
     * of the class, are separate types. An identifier built for one kind of record is not
     * assignable to the other unless one extends it.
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

    public IDOperacionOriginalPagoType createIDOperacionOriginalPagoType() {
        return new IDOperacionOriginalPagoType();
    }

    public DetalleRentaIngresosSinFacturaType createDetalleRentaIngresosSinFacturaType() {
        return new DetalleRentaIngresosSinFacturaType();
    }

    public RegistroFacturaConSGType createRegistroFacturaConSGType() {
        return new RegistroFacturaConSGType();
    }

    /**
     * FacturaRectificativaImporteType comes back with no content. A caller that fills it from
     * another object copies the values itself, since no method here accepts a source.
     */
    public FacturaRectificativaImporteType createFacturaRectificativaImporteType() {
        return new FacturaRectificativaImporteType();
    }

    public RegistrosTransferenciaPericialOtroPFType createRegistrosTransferenciaPericialOtroPFType() {
        return new RegistrosTransferenciaPericialOtroPFType();
    }

    public RegistrosImportePercibidoMetalicoPJType createRegistrosImportePercibidoMetalicoPJType() {
        return new RegistrosImportePercibidoMetalicoPJType();
    }

    public ImportesPercibidosMetalicoPJType createImportesPercibidosMetalicoPJType() {
        return new ImportesPercibidosMetalicoPJType();
    }

    /**
     * DatosTipoBienType is created by a plain constructor call and nothing else. If that
     * constructor is removed or made private, this method stops compiling.
     */
    public DatosTipoBienType createDatosTipoBienType() {
        return new DatosTipoBienType();
    }

    public RegistrosIngresoSinSGType createRegistrosIngresoSinSGType() {
        return new RegistrosIngresoSinSGType();
    }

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

    public BienesInversionType createBienesInversionType() {
        return new BienesInversionType();
    }

    public BienRegularizacionAnualType createBienRegularizacionAnualType() {
        return new BienRegularizacionAnualType();
    }

    public CabeceraFacturaGastosRecibidasType createCabeceraFacturaGastosRecibidasType() {
        return new CabeceraFacturaGastosRecibidasType();
    }

    /**
     * IngresoConSGCodificadoType and IngresosConSGCodificadoType differ by one letter and have
     * separate methods. Confusing them gives a compile error wherever the declared types do not
     * match.
     */
    public IngresoConSGCodificadoType createIngresoConSGCodificadoType() {
        return new IngresoConSGCodificadoType();
    }

    public RegistrosCriterioCajaCobroPFType createRegistrosCriterioCajaCobroPFType() {
        return new RegistrosCriterioCajaCobroPFType();
    }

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
     * ClavesTBAIType and IDClaveTBAIType are built by separate calls. Each result is independent
     * of anything this factory created earlier.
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

    public IDPagoConFacturaType createIDPagoConFacturaType() {
        return new IDPagoConFacturaType();
    }

    public FacturaRecibidaType createFacturaRecibidaType() {
        return new FacturaRecibidaType();
    }

    /**
     * DocumentoType joins the context through this return type. A class in this package that no
     * method here returns, and that no registered class refers to, stays unknown to a context
     * built from ObjectFactory.
     */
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
     * ImportesTrimestresType starts empty on every call. The caller sets whatever values it needs,
     * since the factory holds no defaults and shares nothing between calls.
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

    public PagoSinFacturaType createPagoSinFacturaType() {
        return new PagoSinFacturaType();
    }

    /**
     * CabeceraFacturaType and CabeceraFacturaGastosRecibidasType come from different methods. A
     * property declaring one of them takes only an instance of that class or a subclass.
     */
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
     * The new DestinoFinalExpedRecepType is not attached to any parent. It reaches the XML only
     * after the caller stores it in a property of an object that is itself marshalled.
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

    /**
     * Creating an IDClaveTBAIType has no side effects. An unused result is simply
     * garbage-collected, so creating one that is never used costs only the allocation.
     */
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
     * FacturasEmitidasConSGCodificadoType and FacturasEmitidasSinSGType each have a method. How
     * they appear in XML is set by the classes and their mapping, and this factory has no
     * influence on either.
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

    /**
     * DatosPresentacionType comes back empty. Since the factory never fills anything, a value
     * shared by many requests has to be set on each new instance by the caller.
     */
    public DatosPresentacionType createDatosPresentacionType() {
        return new DatosPresentacionType();
    }

    public IDArrendamientoLocalNegocioType createIDArrendamientoLocalNegocioType() {
        return new IDArrendamientoLocalNegocioType();
    }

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

    public NIFPersonaType createNIFPersonaType() {
        return new NIFPersonaType();
    }

    public BienesBajaType createBienesBajaType() {
        return new BienesBajaType();
    }

    /**
     * TipoBienVehiculoType, TipoBienTelefonoType, TipoBienInmuebleType and TipoBienOtroType each
     * have their own method. Which one is needed follows from the declared type of the property
     * being filled.
     */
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

    public IDImportePercibidoMetalicoPFType createIDImportePercibidoMetalicoPFType() {
        return new IDImportePercibidoMetalicoPFType();
    }

    /**
     * TipoDesgloseType, DesgloseFacturaType, DesgloseOperacionType and DesgloseIVAType are four
     * separate classes with four methods here. Each call returns only the class its name gives.
     */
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

    /**
     * DatosOperacionType is produced without arguments or lookups, so each call completes with one
     * allocation and never returns null.
     */
    public DatosOperacionType createDatosOperacionType() {
        return new DatosOperacionType();
    }

    public InfoExpedicionRecepcionType createInfoExpedicionRecepcionType() {
        return new InfoExpedicionRecepcionType();
    }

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

    public GastoSinFacturaType createGastoSinFacturaType() {
        return new GastoSinFacturaType();
    }

    public IDImportePercibidoMetalicoPJType createIDImportePercibidoMetalicoPJType() {
        return new IDImportePercibidoMetalicoPJType();
    }

    public IDRegistroExpInicialType createIDRegistroExpInicialType() {
        return new IDRegistroExpInicialType();
    }

    /**
     * FacturasRectificadasSustituidasType is returned empty. Its content comes entirely from later
     * calls on the object, and this method never alters an instance after returning it.
     */
    public FacturasRectificadasSustituidasType createFacturasRectificadasSustituidasType() {
        return new FacturasRectificadasSustituidasType();
    }

    /**
     * IDOtroType comes back independent of every earlier result. Building several identifiers
     * means several calls, and none of them touches the others.
     */
    public IDOtroType createIDOtroType() {
        return new IDOtroType();
    }

    public IDClaveFacturaEmitidaType createIDClaveFacturaEmitidaType() {
        return new IDClaveFacturaEmitidaType();
    }

    public TipoBienInmuebleType createTipoBienInmuebleType() {
        return new TipoBienInmuebleType();
    }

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

    public RegistroIngresoSinFacturaType createRegistroIngresoSinFacturaType() {
        return new RegistroIngresoSinFacturaType();
    }

    /**
     * InmueblesType, DatosInmuebleType and DetalleInmuebleType each have their own method.
     * Creating one neither creates nor attaches any of the others, so the caller builds and links
     * nested parts.
     */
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

    public RegistroCriterioCajaCobroPJType createRegistroCriterioCajaCobroPJType() {
        return new RegistroCriterioCajaCobroPJType();
    }

    public TipoBienTelefonoType createTipoBienTelefonoType() {
        return new TipoBienTelefonoType();
    }

    public DetalleNoSujetaType createDetalleNoSujetaType() {
        return new DetalleNoSujetaType();
    }

    public IDTransmisionInmuebleType createIDTransmisionInmuebleType() {
        return new IDTransmisionInmuebleType();
    }

    /**
     * From here to the end, the methods return the Anulacion-prefixed classes. They follow the
     * same pattern: one new empty instance per call, with no arguments.
     */
    public AnulacionesOperacionesSegurosType createAnulacionesOperacionesSegurosType() {
        return new AnulacionesOperacionesSegurosType();
    }

    public AnulacionesGastosSinFacturaType createAnulacionesGastosSinFacturaType() {
        return new AnulacionesGastosSinFacturaType();
    }

    /**
     * RegistrosAnulacionFacturaConSGType and RegistroAnulacionFacturaConSGType differ by one
     * letter and come from separate methods. The compiler catches a mix-up wherever the declared
     * types differ.
     */
    public RegistrosAnulacionFacturaConSGType createRegistrosAnulacionFacturaConSGType() {
        return new RegistrosAnulacionFacturaConSGType();
    }

    /**
     * AnulacionImportePercibidoMetalicoPJType has a PF counterpart with its own method further
     * down. Use the one that matches the property being filled.
     */
    public AnulacionImportePercibidoMetalicoPJType createAnulacionImportePercibidoMetalicoPJType() {
        return new AnulacionImportePercibidoMetalicoPJType();
    }

    public AnulacionIngresoSinSGType createAnulacionIngresoSinSGType() {
        return new AnulacionIngresoSinSGType();
    }

    public AnulacionesAgrupacionesAltaType createAnulacionesAgrupacionesAltaType() {
        return new AnulacionesAgrupacionesAltaType();
    }

    public AnulacionesVentasBienesEnConsignaPFType createAnulacionesVentasBienesEnConsignaPFType() {
        return new AnulacionesVentasBienesEnConsignaPFType();
    }

    public AnulacionesAgenciasViajesType createAnulacionesAgenciasViajesType() {
        return new AnulacionesAgenciasViajesType();
    }

    public AnulacionesImportesPercibidosMetalicoPFType createAnulacionesImportesPercibidosMetalicoPFType() {
        return new AnulacionesImportesPercibidosMetalicoPFType();
    }

    /**
     * AnulacionesFacturasEmitidasSinSGType is made empty, and nothing from earlier non-Anulacion
     * objects is copied into it. Matching content must be set by the caller.
     */
    public AnulacionesFacturasEmitidasSinSGType createAnulacionesFacturasEmitidasSinSGType() {
        return new AnulacionesFacturasEmitidasSinSGType();
    }

    public AnulacionFacturaRecibidaType createAnulacionFacturaRecibidaType() {
        return new AnulacionFacturaRecibidaType();
    }

    public AnulacionesAgrupacionesBajaType createAnulacionesAgrupacionesBajaType() {
        return new AnulacionesAgrupacionesBajaType();
    }

    public AnulacionesIngresosSinSGType createAnulacionesIngresosSinSGType() {
        return new AnulacionesIngresosSinSGType();
    }

    /**
     * Each RegistroAnulacionFacturaConSGType returned is a separate object. Adding one instance to
     * two lists puts the same object in both, so later edits show in both outputs.
     */
    public RegistroAnulacionFacturaConSGType createRegistroAnulacionFacturaConSGType() {
        return new RegistroAnulacionFacturaConSGType();
    }

    public AnulacionCriterioCajaPagoPFType createAnulacionCriterioCajaPagoPFType() {
        return new AnulacionCriterioCajaPagoPFType();
    }

    public AnulacionCriterioCajaCobroPFType createAnulacionCriterioCajaCobroPFType() {
        return new AnulacionCriterioCajaCobroPFType();
    }

    public AnulacionVariacionExistenciasType createAnulacionVariacionExistenciasType() {
        return new AnulacionVariacionExistenciasType();
    }

    public AnulacionBienInversionType createAnulacionBienInversionType() {
        return new AnulacionBienInversionType();
    }

    public AnulacionGastoConFacturaType createAnulacionGastoConFacturaType() {
        return new AnulacionGastoConFacturaType();
    }

    /**
     * AnulacionBienType and AnulacionBienInversionType are separate classes with separate methods.
     * Choose by the property's declared type.
     */
    public AnulacionBienType createAnulacionBienType() {
        return new AnulacionBienType();
    }

    public AnulacionesTransferenciasPericialesOtrosPJType createAnulacionesTransferenciasPericialesOtrosPJType() {
        return new AnulacionesTransferenciasPericialesOtrosPJType();
    }

    public AnulacionesIngresosSinFacturaType createAnulacionesIngresosSinFacturaType() {
        return new AnulacionesIngresosSinFacturaType();
    }

    public AnulacionAgrupacionBajaType createAnulacionAgrupacionBajaType() {
        return new AnulacionAgrupacionBajaType();
    }

    public AnulacionTransmisionInmuebleType createAnulacionTransmisionInmuebleType() {
        return new AnulacionTransmisionInmuebleType();
    }

    public AnulacionesTransmisionesInmueblesType createAnulacionesTransmisionesInmueblesType() {
        return new AnulacionesTransmisionesInmueblesType();
    }

    public AnulacionesCriterioCajaCobrosPFType createAnulacionesCriterioCajaCobrosPFType() {
        return new AnulacionesCriterioCajaCobrosPFType();
    }

    public AnulacionesCriterioCajaPagosPJType createAnulacionesCriterioCajaPagosPJType() {
        return new AnulacionesCriterioCajaPagosPJType();
    }

    /**
     * AnulacionesFacturasEmitidasConSGType is created like the rest: no parameters, no JAXBElement
     * wrapper, and a non-null result on every call.
     */
    public AnulacionesFacturasEmitidasConSGType createAnulacionesFacturasEmitidasConSGType() {
        return new AnulacionesFacturasEmitidasConSGType();
    }

    public AnulacionCriterioCajaCobroPJType createAnulacionCriterioCajaCobroPJType() {
        return new AnulacionCriterioCajaCobroPJType();
    }

    public AnulacionAgenciaViajeType createAnulacionAgenciaViajeType() {
        return new AnulacionAgenciaViajeType();
    }

    public AnulacionAgrupacionAltaType createAnulacionAgrupacionAltaType() {
        return new AnulacionAgrupacionAltaType();
    }

    public AnulacionImportePercibidoMetalicoPFType createAnulacionImportePercibidoMetalicoPFType() {
        return new AnulacionImportePercibidoMetalicoPFType();
    }

    public AnulacionCriterioCajaPagoPJType createAnulacionCriterioCajaPagoPJType() {
        return new AnulacionCriterioCajaPagoPJType();
    }

    public AnulacionesVariacionesExistenciasType createAnulacionesVariacionesExistenciasType() {
        return new AnulacionesVariacionesExistenciasType();
    }

    /**
     * AnulacionFacturaConSGType is returned with only what its constructor sets. Any value it
     * needs before marshalling has to be filled by the caller after this call.
     */
    public AnulacionFacturaConSGType createAnulacionFacturaConSGType() {
        return new AnulacionFacturaConSGType();
    }

    public AnulacionesBienesInversionType createAnulacionesBienesInversionType() {
        return new AnulacionesBienesInversionType();
    }

    /**
     * AnulacionIdentificadorFacturaConSGType reaches a JAXBContext built from this class through
     * this return type, just as the non-Anulacion identifier does through its own method.
     */
    public AnulacionIdentificadorFacturaConSGType createAnulacionIdentificadorFacturaConSGType() {
        return new AnulacionIdentificadorFacturaConSGType();
    }

    public AnulacionesArrendamientosLocalesNegociosType createAnulacionesArrendamientosLocalesNegociosType() {
        return new AnulacionesArrendamientosLocalesNegociosType();
    }

    public AnulacionesImportesPercibidosMetalicoPJType createAnulacionesImportesPercibidosMetalicoPJType() {
        return new AnulacionesImportesPercibidosMetalicoPJType();
    }

    public AnulacionesVentasBienesEnConsignaPJType createAnulacionesVentasBienesEnConsignaPJType() {
        return new AnulacionesVentasBienesEnConsignaPJType();
    }

    public AnulacionesProvisionesFondosSuplidosType createAnulacionesProvisionesFondosSuplidosType() {
        return new AnulacionesProvisionesFondosSuplidosType();
    }

    public AnulacionesGastosConFacturaType createAnulacionesGastosConFacturaType() {
        return new AnulacionesGastosConFacturaType();
    }

    /**
     * AnulacionesTransferenciasPericialesOtrosPFType and its PJ form have separate methods, but
     * this class has a single method with no suffix.
     */
    public AnulacionTransferenciaPericialOtroType createAnulacionTransferenciaPericialOtroType() {
        return new AnulacionTransferenciaPericialOtroType();
    }

    public AnulacionFacturaEmitidaSinSGType createAnulacionFacturaEmitidaSinSGType() {
        return new AnulacionFacturaEmitidaSinSGType();
    }

    public AnulacionGastoSinFacturaType createAnulacionGastoSinFacturaType() {
        return new AnulacionGastoSinFacturaType();
    }

    public AnulacionesFacturasRecibidasType createAnulacionesFacturasRecibidasType() {
        return new AnulacionesFacturasRecibidasType();
    }

    public AnulacionIngresoSinFacturaType createAnulacionIngresoSinFacturaType() {
        return new AnulacionIngresoSinFacturaType();
    }

    /**
     * AnulacionProvisionFondoSuplidoType is made empty on each call. The factory keeps no record
     * of the instances it has produced, so it cannot find or reuse one later.
     */
    public AnulacionProvisionFondoSuplidoType createAnulacionProvisionFondoSuplidoType() {
        return new AnulacionProvisionFondoSuplidoType();
    }

    public AnulacionesTransferenciasPericialesOtrosPFType createAnulacionesTransferenciasPericialesOtrosPFType() {
        return new AnulacionesTransferenciasPericialesOtrosPFType();
    }

    public AnulacionesCriterioCajaCobrosPJType createAnulacionesCriterioCajaCobrosPJType() {
        return new AnulacionesCriterioCajaCobrosPJType();
    }

    public AnulacionesCriterioCajaPagosPFType createAnulacionesCriterioCajaPagosPFType() {
        return new AnulacionesCriterioCajaPagosPFType();
    }

    /**
     * AnulacionArrendamientoLocalNegocioType is created fresh. As elsewhere in this class, nothing
     * checks that a caller populates it before marshalling.
     */
    public AnulacionArrendamientoLocalNegocioType createAnulacionArrendamientoLocalNegocioType() {
        return new AnulacionArrendamientoLocalNegocioType();
    }

    public AnulacionOperacionSeguroType createAnulacionOperacionSeguroType() {
        return new AnulacionOperacionSeguroType();
    }

    public AnulacionesBienesType createAnulacionesBienesType() {
        return new AnulacionesBienesType();
    }

    /**
     * AnulacionVentaEnConsignaType is the last type made here. A new class added to this package
     * needs a method like this one if no registered class refers to it, or a context built from
     * this class will not know it.
     */
    public AnulacionVentaEnConsignaType createAnulacionVentaEnConsignaType() {
        return new AnulacionVentaEnConsignaType();
    }

}
