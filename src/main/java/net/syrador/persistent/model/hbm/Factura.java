/*
 * Holds the full state of one Factura as a mutable bean: flat fields with getters and setters, a
 * total derived from the suplidos set, and a merge that copies another instance's state onto this
 * one. Emisor and receptor details are kept twice, once as object references and once as flat
 * snapshot fields, and nothing here keeps the two in step. The emisor and receptor country fields
 * are stored as codes. Their setters translate a name through a PersonaHelper map, their getters
 * translate back, and the raw code has its own getter. merge copies every field except id, and it
 * shares sets and referenced objects rather than copying them.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.syrador.persistent.model.helper.PersonaHelper;

/**
 * Every instance field is non-static and non-transient, so Java serialization writes all of them,
 * including the referenced objects and the sets. Each referenced object and set element must
 * therefore be serializable as well, or writeObject throws NotSerializableException. No
 * constructor is declared, so the implicit no-argument one leaves every field null except the five
 * sets, which start empty.
 */
public class Factura implements Serializable {

    /**
     * Java compares this value when reading a serialized Factura, so keeping it fixed at 1L lets
     * streams written before a field change still load. Fields absent from such a stream stay
     * null, the sets included, because field initializers do not run during deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * merge leaves id untouched, so only setId changes it. A merged object keeps its own id while
     * taking everything else from the source.
     */
    private Integer id;
    /**
     * Stored as given, with no automatic stamping here. merge overwrites it with the source's
     * value, even when that value is null.
     */
    private Date timestamp;

    /**
     * The receptor* snapshot fields further down are independent of this reference. setReceptor
     * does not fill them and their setters do not touch it, so the two can disagree unless callers
     * set both.
     */
    private Receptor receptor;
    /**
     * Same arrangement as receptor: setEmisor leaves the emisor* snapshot fields as they are, and
     * they are never derived from this reference.
     */
    private Emisor emisor;
    /**
     * The cesion* text fields are kept separately and are never derived from this reference.
     */
    private Cesionario cesionario;
    /**
     * serieBase, version and serieNumero are free Strings. Nothing here builds serieNumero from
     * serieBase or checks it for uniqueness.
     */
    private String serieBase;
    private String version;
    private String serieNumero;
    /**
     * horaAnulacion and horaEmision are plain Strings kept beside the Date fields. Nothing here
     * parses or validates them, or combines them with fechaAnulacion or fechaEmision.
     */
    private String horaAnulacion;
    private String horaEmision;
    /**
     * The date fields are java.util.Date, which is mutable, and each getter returns the stored
     * object itself. A caller that changes a returned Date therefore changes this Factura too.
     */
    private Date fechaEmision;
    private Date fechaFacturacionInicio;
    private Date fechaFacturacionFin;
    private Date fechaVencimiento;
    private Date fechaAnulacion;
    private String motivoAnulacion;
    private String numeroAlbaran;

    /**
     * divisa is stored as given, with no validation, and no amount field here is converted or
     * checked against it.
     */
    private String divisa;
    /**
     * Each amount is an independent nullable BigDecimal, and none of bruto, descuento,
     * baseImponible, impuestos, impuestosRetenidos or importeTotal is computed from the others in
     * this class. Callers must keep them consistent themselves.
     */
    private BigDecimal bruto;
    private BigDecimal descuento;
    private BigDecimal baseImponible;
    private BigDecimal impuestos;
    private BigDecimal impuestosRetenidos;
    private BigDecimal importeTotal;
    /**
     * Held apart from importeTotal and gastosFinancieros; this class never adds those two, so
     * changing either leaves this value as it was.
     */
    private BigDecimal importeTotalMasGastos;
    /**
     * tipo and estado are Integer codes with no range check here. They can be null, and merge
     * copies a null over an existing value.
     */
    private Integer tipo;
    private Integer estado;
    /**
     * The ruta* Strings are stored exactly as passed in. Nothing here builds them or checks them.
     */
    private String rutaSyrador;
    private String rutaPDF;
    private String rutaTicketBai;
    private String rutaAnulacionTicketBai;
    private String rutaSubsanacionTicketBai;
    /**
     * Holds the id of another Factura as a plain Integer rather than a reference, so nothing here
     * loads that record or checks that it exists.
     */
    private Integer idFacturaOriginal;
    /**
     * criterioRectificacion and motivoRectificacion are unchecked Integer codes.
     * motivoRectificacionDescPlus, further down, is a separate String that is not derived from
     * either of them.
     */
    private Integer criterioRectificacion;
    private Integer motivoRectificacion;
    /**
     * Boxed Boolean, so it has three states: null until set, then TRUE or FALSE. Unlike
     * emisorTicketBai, merge copies a null here as null.
     */
    private Boolean enviadoBorrador;
    private String contactoAdicionalReceptor;
    private String informacionAdicional;
    /**
     * Reached only through getDescripcionAdicional and setDescripcionAdicional; no accessor
     * carries this field's own name.
     */
    private String descripcionGeneral;
    /**
     * tipoPago is an unchecked Integer code, nullable like the other Integer fields.
     */
    private Integer tipoPago;

    /**
     * tipoOperacionTicketBai is an unchecked Integer code kept apart from the three
     * DatoEspecificoTicketBai slots below.
     */
    private Integer tipoOperacionTicketBai;
    /**
     * These are three separate slots of the same DatoEspecificoTicketBai type. Each is set and
     * read on its own, and merge copies each reference across.
     */
    private DatoEspecificoTicketBai datoEspecificoTicketBai;
    private DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai;
    private DatoEspecificoTicketBai datoEspecificoEpigrafeTicketBai;

    /**
     * Each set starts empty rather than null, so a new Factura can be added to through its getters
     * straight away, although a setter can still replace any set with null. adjuntos, envios and
     * literalesLegales are HashSets with no iteration order. The 0 is only the starting capacity,
     * and the sets grow as elements are added.
     */
    private Set<Adjunto> adjuntos = new HashSet<Adjunto>(0);
    private Set<Envio> envios = new HashSet<Envio>(0);
    /**
     * Because this is a LinkedHashSet, lines come back in the order they were added, as long as no
     * setter has replaced it with a Set of another type.
     */
    private Set<LineaFactura> lineaFacturas = new LinkedHashSet<LineaFactura>(0);
    private Set<LiteralLegal> literalesLegales = new HashSet<LiteralLegal>(0);
    /**
     * Also a LinkedHashSet, so getTotalSuplidos walks it in insertion order. BigDecimal addition
     * is exact, so the total does not depend on that order.
     */
    private Set<Suplido> suplidos = new LinkedHashSet<Suplido>(0);

    /**
     * Snapshot of the emisor's details kept on the Factura itself. These fields are filled only
     * through their own setters or merge, and never read from the emisor reference.
     */
    private Integer emisorTipo;
    private Integer emisorTipoResidencia;
    private String emisorRazonSocial;
    private String emisorNombre;
    private String emisorPrimerApellido;
    private String emisorSegundoApellido;
    private String emisorDireccion;
    private String emisorCodigoPostal;
    private String emisorPoblacion;
    private String emisorProvincia;
    /**
     * Holds the country as a code. setEmisorPais stores the code looked up from a name,
     * getEmisorCodigoPais returns it raw, and getEmisorPais returns the name mapped back from it.
     */
    private String emisorPais;
    private String emisorCif;
    private String emisorCorreo;
    private String emisorCuenta;
    private String emisorLocalidadRegistro;
    private String emisorHoja;
    private String emisorLibro;
    private String emisorTomo;
    private String emisorFolio;
    private String emisorOtrosDatos;
    private String emisorSeccion;
    private String emisorIban;
    private String emisorSwift;
    /**
     * Nullable Boolean. Right after merge it is never null, because merge turns a missing source
     * value into FALSE.
     */
    private Boolean emisorTicketBai;
    private Integer emisorAdmonTribCompetente;

    /**
     * Snapshot of the receptor's details, independent of the receptor reference in the same way as
     * the emisor* fields.
     */
    private Integer receptorTipo;
    private Integer receptorTipoResidencia;
    private String receptorRazonSocial;
    private String receptorNombre;
    private String receptorPrimerApellido;
    private String receptorSegundoApellido;
    private String receptorDireccion;
    private String receptorCodigoPostal;
    private String receptorPoblacion;
    private String receptorProvincia;
    /**
     * Code form, as with emisorPais: setReceptorPais writes it through the name-to-code map, and
     * getReceptorCodigoPais reads it raw.
     */
    private String receptorPais;
    private String receptorCif;
    /**
     * receptorTipoIdentificacion is an unchecked Integer code kept beside receptorCif. Nothing
     * here ties the two together.
     */
    private Integer receptorTipoIdentificacion;
    private String receptorCorreo;

    /**
     * numeroRegistro and csvTicketBai are plain Strings whose accessors sit at the end of the
     * class, and merge copies both.
     */
    private String numeroRegistro;
    private String csvTicketBai;
    private Date fechaOperacion;
    /**
     * gastosFinancieros is only stored; importeTotalMasGastos is not recalculated when it changes.
     */
    private BigDecimal gastosFinancieros;

    /**
     * The department number and description sit with the receptor data, and merge copies them with
     * the other receptor fields.
     */
    private String receptorNumeroDepartamento;
    private String receptorDescripcionDepartamento;
    /**
     * Four groups of fourteen Strings follow, for oficinaContable, organoGestor, unidadTramitadora
     * and organoProponente, each with the same suffixes. They are flat copies kept apart from the
     * CentroAdministrativo references declared later. Their Pais fields are stored exactly as
     * given, with no name-to-code translation.
     */
    private String oficinaContableCentreCode;
    private String oficinaContableCentreDescription;
    private String oficinaContableRoleTypeCode;
    private String oficinaContableCodEntidadRel;
    private String oficinaContableNombre;
    private String oficinaContablePrimerApellido;
    private String oficinaContableSegundoApellido;
    private String oficinaContableDireccion;
    private String oficinaContableCodigoPostal;
    private String oficinaContablePoblacion;
    private String oficinaContableProvincia;
    private String oficinaContablePais;
    private String oficinaContableEmail;
    private String oficinaContableTelefono;

    private String organoGestorCentreCode;
    private String organoGestorCentreDescription;
    private String organoGestorRoleTypeCode;
    private String organoGestorCodEntidadRel;
    private String organoGestorNombre;
    private String organoGestorPrimerApellido;
    private String organoGestorSegundoApellido;
    private String organoGestorDireccion;
    private String organoGestorCodigoPostal;
    private String organoGestorPoblacion;
    private String organoGestorProvincia;
    private String organoGestorPais;
    private String organoGestorEmail;
    private String organoGestorTelefono;

    private String unidadTramitadoraCentreCode;
    private String unidadTramitadoraCentreDescription;
    private String unidadTramitadoraRoleTypeCode;
    private String unidadTramitadoraCodEntidadRel;
    private String unidadTramitadoraNombre;
    private String unidadTramitadoraPrimerApellido;
    private String unidadTramitadoraSegundoApellido;
    private String unidadTramitadoraDireccion;
    private String unidadTramitadoraCodigoPostal;
    private String unidadTramitadoraPoblacion;
    private String unidadTramitadoraProvincia;
    private String unidadTramitadoraPais;
    private String unidadTramitadoraEmail;
    private String unidadTramitadoraTelefono;

    private String organoProponenteCentreCode;
    private String organoProponenteCentreDescription;
    private String organoProponenteRoleTypeCode;
    private String organoProponenteCodEntidadRel;
    private String organoProponenteNombre;
    private String organoProponentePrimerApellido;
    private String organoProponenteSegundoApellido;
    private String organoProponenteDireccion;
    private String organoProponenteCodigoPostal;
    private String organoProponentePoblacion;
    private String organoProponenteProvincia;
    private String organoProponentePais;
    private String organoProponenteEmail;
    private String organoProponenteTelefono;

    /**
     * A Date of its own, not read from the Factura whose id sits in idFacturaOriginal.
     */
    private Date fechaEmisionFacturaOrigen;
    private String motivoRectificacionDescPlus;

    /**
     * Free Strings stored as given and copied by merge. versionDatosContratante sits with them,
     * but its accessors are further down.
     */
    private String codigoPedido;
    private String numeroExpediente;
    private String codigoContrato;
    private String versionDatosContratante;

    /**
     * Setting one of these references does not fill the matching flat centre fields above, and
     * setting those fields does not touch these references.
     */
    private CentroAdministrativo oficinaContable;
    private CentroAdministrativo organoGestor;
    private CentroAdministrativo unidadTramitadora;
    private CentroAdministrativo organoProponente;

    /**
     * Texts about the cesion, stored apart from the cesionario reference and copied one by one in
     * merge.
     */
    private String cesionTextoClausula;
    private String cesionNaturaleza;
    private String cesionRepresentacion;
    private String cesionTipo;
    private String cesionNombre;
    private String cesionUrl;
    private String cesionReferencia;

    public String getCodigoPedido() {
        return codigoPedido;
    }

    public void setCodigoPedido(String codigoPedido) {
        this.codigoPedido = codigoPedido;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getCodigoContrato() {
        return codigoContrato;
    }

    public void setCodigoContrato(String codigoContrato) {
        this.codigoContrato = codigoContrato;
    }

    public Date getFechaEmisionFacturaOrigen() {
        return fechaEmisionFacturaOrigen;
    }

    public void setFechaEmisionFacturaOrigen(Date fechaEmisionFacturaOrigen) {
        this.fechaEmisionFacturaOrigen = fechaEmisionFacturaOrigen;
    }

    public String getMotivoRectificacionDescPlus() {
        return motivoRectificacionDescPlus;
    }

    public void setMotivoRectificacionDescPlus(String motivoRectificacionDescPlus) {
        this.motivoRectificacionDescPlus = motivoRectificacionDescPlus;
    }

    public Integer getReceptorTipo() {
        return receptorTipo;
    }

    public Date getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(Date fechaOperacion) {
        this.fechaOperacion = fechaOperacion;
    }

    public BigDecimal getGastosFinancieros() {
        return gastosFinancieros;
    }

    public void setGastosFinancieros(BigDecimal gastosFinancieros) {
        this.gastosFinancieros = gastosFinancieros;
    }

    public void setReceptorTipo(Integer receptorTipo) {
        this.receptorTipo = receptorTipo;
    }

    public Integer getReceptorTipoResidencia() {
        return receptorTipoResidencia;
    }

    public void setReceptorTipoResidencia(Integer receptorTipoResidencia) {
        this.receptorTipoResidencia = receptorTipoResidencia;
    }

    public String getReceptorRazonSocial() {
        return receptorRazonSocial;
    }

    public void setReceptorRazonSocial(String receptorRazonSocial) {
        this.receptorRazonSocial = receptorRazonSocial;
    }

    public String getReceptorNombre() {
        return receptorNombre;
    }

    public void setReceptorNombre(String receptorNombre) {
        this.receptorNombre = receptorNombre;
    }

    public String getReceptorPrimerApellido() {
        return receptorPrimerApellido;
    }

    public void setReceptorPrimerApellido(String receptorPrimerApellido) {
        this.receptorPrimerApellido = receptorPrimerApellido;
    }

    public String getReceptorSegundoApellido() {
        return receptorSegundoApellido;
    }

    public void setReceptorSegundoApellido(String receptorSegundoApellido) {
        this.receptorSegundoApellido = receptorSegundoApellido;
    }

    public String getReceptorDireccion() {
        return receptorDireccion;
    }

    public void setReceptorDireccion(String receptorDireccion) {
        this.receptorDireccion = receptorDireccion;
    }

    public String getReceptorCodigoPostal() {
        return receptorCodigoPostal;
    }

    public void setReceptorCodigoPostal(String receptorCodigoPostal) {
        this.receptorCodigoPostal = receptorCodigoPostal;
    }

    public String getReceptorPoblacion() {
        return receptorPoblacion;
    }

    public void setReceptorPoblacion(String receptorPoblacion) {
        this.receptorPoblacion = receptorPoblacion;
    }

    public String getReceptorProvincia() {
        return receptorProvincia;
    }

    public void setReceptorProvincia(String receptorProvincia) {
        this.receptorProvincia = receptorProvincia;
    }

    /**
     * Returns the stored code without translation, for callers that need the code itself;
     * getReceptorPais returns the mapped name instead.
     */
    public String getReceptorCodigoPais() {
	return receptorPais;
    }

    /**
     * Translates the stored code into a name through PersonaHelper's code-to-name map. For
     * example, with a map entry from code C to name N and receptorPais holding C, it returns N. If
     * the stored code has no entry in that map, Map.get gives null, so a country that was set can
     * still read back as null.
     */
    public String getReceptorPais() {
        // The map is fetched from PersonaHelper on every call, and this method keeps no copy of
        // it.
        Map<String, String> mapaPaises = PersonaHelper.convertCodigoToPais();
        return mapaPaises.get(receptorPais);
    }

    /**
     * Takes a country name, not a code: the argument is stored first and then replaced by its
     * entry in the name-to-code map. With an entry from name N to code C, setReceptorPais(N)
     * leaves C in the field. An argument that is not a key of that map leaves the field null, so
     * passing a code works only if the map also has that code among its keys.
     */
    public void setReceptorPais(String receptorPais) {
        this.receptorPais = receptorPais;
        Map<String, String> mapaPaises = PersonaHelper.convertPaisToCodigo();
        String codigoPais = mapaPaises.get(this.receptorPais);
        // Overwrites the raw argument stored at the start of the method, so the name form never
        // stays in the field once this method returns.
        this.receptorPais = codigoPais;
    }

    public String getReceptorCif() {
        return receptorCif;
    }

    public void setReceptorCif(String receptorCif) {
        this.receptorCif = receptorCif;
    }

    public Integer getReceptorTipoIdentificacion() {
        return receptorTipoIdentificacion;
    }

    public void setReceptorTipoIdentificacion(Integer receptorTipoIdentificacion) {
        this.receptorTipoIdentificacion = receptorTipoIdentificacion;
    }

    public String getReceptorNumeroDepartamento() {
        return receptorNumeroDepartamento;
    }

    public void setReceptorNumeroDepartamento(String receptorNumeroDepartamento) {
        this.receptorNumeroDepartamento = receptorNumeroDepartamento;
    }

    public String getReceptorDescripcionDepartamento() {
        return receptorDescripcionDepartamento;
    }

    public void setReceptorDescripcionDepartamento(String receptorDescripcionDepartamento) {
        this.receptorDescripcionDepartamento = receptorDescripcionDepartamento;
    }

    public String getReceptorCorreo() {
        return receptorCorreo;
    }

    public void setReceptorCorreo(String receptorCorreo) {
        this.receptorCorreo = receptorCorreo;
    }

    public Integer getEmisorTipo() {
        return emisorTipo;
    }

    public void setEmisorTipo(Integer emisorTipo) {
        this.emisorTipo = emisorTipo;
    }

    public Integer getEmisorTipoResidencia() {
        return emisorTipoResidencia;
    }

    public void setEmisorTipoResidencia(Integer emisorTipoResidencia) {
        this.emisorTipoResidencia = emisorTipoResidencia;
    }

    public String getEmisorRazonSocial() {
        return emisorRazonSocial;
    }

    public void setEmisorRazonSocial(String emisorRazonSocial) {
        this.emisorRazonSocial = emisorRazonSocial;
    }

    public String getEmisorNombre() {
        return emisorNombre;
    }

    public void setEmisorNombre(String emisorNombre) {
        this.emisorNombre = emisorNombre;
    }

    public String getEmisorPrimerApellido() {
        return emisorPrimerApellido;
    }

    public void setEmisorPrimerApellido(String emisorPrimerApellido) {
        this.emisorPrimerApellido = emisorPrimerApellido;
    }

    public String getEmisorSegundoApellido() {
        return emisorSegundoApellido;
    }

    public void setEmisorSegundoApellido(String emisorSegundoApellido) {
        this.emisorSegundoApellido = emisorSegundoApellido;
    }

    public String getEmisorDireccion() {
        return emisorDireccion;
    }

    public void setEmisorDireccion(String emisorDireccion) {
        this.emisorDireccion = emisorDireccion;
    }

    public String getEmisorCodigoPostal() {
        return emisorCodigoPostal;
    }

    public void setEmisorCodigoPostal(String emisorCodigoPostal) {
        this.emisorCodigoPostal = emisorCodigoPostal;
    }

    public String getEmisorPoblacion() {
        return emisorPoblacion;
    }

    public void setEmisorPoblacion(String emisorPoblacion) {
        this.emisorPoblacion = emisorPoblacion;
    }

    public String getEmisorProvincia() {
        return emisorProvincia;
    }

    public void setEmisorProvincia(String emisorProvincia) {
        this.emisorProvincia = emisorProvincia;
    }

    /**
     * Raw stored code, untranslated; the counterpart of getEmisorPais.
     */
    public String getEmisorCodigoPais() {
        return emisorPais;
    }

    /**
     * Same code-to-name lookup as getReceptorPais. It returns null when the stored code has no
     * entry in the map.
     */
    public String getEmisorPais() {
        Map<String, String> mapaPaises = PersonaHelper.convertCodigoToPais();
        return mapaPaises.get(emisorPais);
    }

    /**
     * Same name-to-code conversion as setReceptorPais. The argument must be a key of
     * PersonaHelper's name-to-code map, or emisorPais ends up null.
     */
    public void setEmisorPais(String emisorPais) {
        this.emisorPais = emisorPais;
        Map<String, String> mapaPaises = PersonaHelper.convertPaisToCodigo();
        String codigoPais = mapaPaises.get(this.emisorPais);
        this.emisorPais = codigoPais;
    }

    public String getEmisorCif() {
        return emisorCif;
    }

    public void setEmisorCif(String emisorCif) {
        this.emisorCif = emisorCif;
    }

    public String getEmisorCorreo() {
        return emisorCorreo;
    }

    public void setEmisorCorreo(String emisorCorreo) {
        this.emisorCorreo = emisorCorreo;
    }

    public String getEmisorCuenta() {
        return emisorCuenta;
    }

    public void setEmisorCuenta(String emisorCuenta) {
        this.emisorCuenta = emisorCuenta;
    }

    public String getEmisorLocalidadRegistro() {
        return emisorLocalidadRegistro;
    }

    public void setEmisorLocalidadRegistro(String emisorLocalidadRegistro) {
        this.emisorLocalidadRegistro = emisorLocalidadRegistro;
    }

    public String getEmisorHoja() {
        return emisorHoja;
    }

    public void setEmisorHoja(String emisorHoja) {
        this.emisorHoja = emisorHoja;
    }

    public String getEmisorLibro() {
        return emisorLibro;
    }

    public void setEmisorLibro(String emisorLibro) {
        this.emisorLibro = emisorLibro;
    }

    public String getEmisorTomo() {
        return emisorTomo;
    }

    public void setEmisorTomo(String emisorTomo) {
        this.emisorTomo = emisorTomo;
    }

    public String getEmisorFolio() {
        return emisorFolio;
    }

    public void setEmisorFolio(String emisorFolio) {
        this.emisorFolio = emisorFolio;
    }

    public String getEmisorOtrosDatos() {
        return emisorOtrosDatos;
    }

    public void setEmisorOtrosDatos(String emisorOtrosDatos) {
        this.emisorOtrosDatos = emisorOtrosDatos;
    }

    public String getEmisorSeccion() {
        return emisorSeccion;
    }

    public void setEmisorSeccion(String emisorSeccion) {
        this.emisorSeccion = emisorSeccion;
    }

    public String getEmisorIban() {
        return emisorIban;
    }

    public void setEmisorIban(String emisorIban) {
        this.emisorIban = emisorIban;
    }

    public String getEmisorSwift() {
        return emisorSwift;
    }

    public void setEmisorSwift(String emisorSwift) {
        this.emisorSwift = emisorSwift;
    }

    /**
     * May return null until merge runs, since only merge replaces a missing value with FALSE.
     * setEmisorTicketBai(null) can make it null again, so callers testing it should allow for
     * null.
     */
    public Boolean getEmisorTicketBai() {
        return emisorTicketBai;
    }

    public void setEmisorTicketBai(Boolean emisorTicketBai) {
        this.emisorTicketBai = emisorTicketBai;
    }

    public Integer getEmisorAdmonTribCompetente() {
        return emisorAdmonTribCompetente;
    }

    public void setEmisorAdmonTribCompetente(Integer emisorAdmonTribCompetente) {
        this.emisorAdmonTribCompetente = emisorAdmonTribCompetente;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The only way to change id, since merge never calls it.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Receptor getReceptor() {
        return receptor;
    }

    public void setReceptor(Receptor receptor) {
        this.receptor = receptor;
    }

    public Emisor getEmisor() {
        return emisor;
    }

    public void setEmisor(Emisor emisor) {
        this.emisor = emisor;
    }

    public Cesionario getCesionario() {
        return cesionario;
    }

    public void setCesionario(Cesionario cesionario) {
        this.cesionario = cesionario;
    }

    public String getSerieBase() {
        return serieBase;
    }

    public void setSerieBase(String serieBase) {
        this.serieBase = serieBase;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerieNumero() {
        return serieNumero;
    }

    public void setSerieNumero(String serieNumero) {
        this.serieNumero = serieNumero;
    }

    public String getHoraAnulacion() {
        return horaAnulacion;
    }

    public void setHoraAnulacion(String horaAnulacion) {
        this.horaAnulacion = horaAnulacion;
    }

    public String getHoraEmision() {
        return horaEmision;
    }

    public void setHoraEmision(String horaEmision) {
        this.horaEmision = horaEmision;
    }

    public Date getFechaEmision() {
        return fechaEmision;
    }

    public void setFechaEmision(Date fechaEmision) {
        this.fechaEmision = fechaEmision;
    }

    public Date getFechaFacturacionInicio() {
        return fechaFacturacionInicio;
    }

    public void setFechaFacturacionInicio(Date fechaFacturacionInicio) {
        this.fechaFacturacionInicio = fechaFacturacionInicio;
    }

    public Date getFechaFacturacionFin() {
        return fechaFacturacionFin;
    }

    public void setFechaFacturacionFin(Date fechaFacturacionFin) {
        this.fechaFacturacionFin = fechaFacturacionFin;
    }

    public Date getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public Date getFechaAnulacion() {
        return fechaAnulacion;
    }

    public void setFechaAnulacion(Date fechaAnulacion) {
        this.fechaAnulacion = fechaAnulacion;
    }

    public String getMotivoAnulacion() {
        return motivoAnulacion;
    }

    public void setMotivoAnulacion(String motivoAnulacion) {
        this.motivoAnulacion = motivoAnulacion;
    }

    public String getNumeroAlbaran() {
        return numeroAlbaran;
    }

    public void setNumeroAlbaran(String numeroAlbaran) {
        this.numeroAlbaran = numeroAlbaran;
    }

    public String getDivisa() {
        return divisa;
    }

    public void setDivisa(String divisa) {
        this.divisa = divisa;
    }

    public BigDecimal getBruto() {
        return bruto;
    }

    public void setBruto(BigDecimal bruto) {
        this.bruto = bruto;
    }

    public BigDecimal getDescuento() {
        return descuento;
    }

    public void setDescuento(BigDecimal descuento) {
        this.descuento = descuento;
    }

    public BigDecimal getBaseImponible() {
        return baseImponible;
    }

    public void setBaseImponible(BigDecimal baseImponible) {
        this.baseImponible = baseImponible;
    }

    public BigDecimal getImpuestos() {
        return impuestos;
    }

    public void setImpuestos(BigDecimal impuestos) {
        this.impuestos = impuestos;
    }

    public BigDecimal getImpuestosRetenidos() {
        return impuestosRetenidos;
    }

    public void setImpuestosRetenidos(BigDecimal impuestosRetenidos) {
        this.impuestosRetenidos = impuestosRetenidos;
    }

    public BigDecimal getImporteTotal() {
        return importeTotal;
    }

    public void setImporteTotal(BigDecimal importeTotal) {
        this.importeTotal = importeTotal;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getEstado() {
        return estado;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    public String getRutaSyrador() {
        return rutaSyrador;
    }

    public void setRutaSyrador(String rutaSyrador) {
        this.rutaSyrador = rutaSyrador;
    }

    public String getRutaPDF() {
        return rutaPDF;
    }

    public void setRutaPDF(String rutaPDF) {
        this.rutaPDF = rutaPDF;
    }

    public String getRutaTicketBai() {
        return rutaTicketBai;
    }

    public void setRutaTicketBai(String rutaTicketBai) {
        this.rutaTicketBai = rutaTicketBai;
    }

    public String getRutaAnulacionTicketBai() {
        return rutaAnulacionTicketBai;
    }

    public void setRutaAnulacionTicketBai(String rutaAnulacionTicketBai) {
        this.rutaAnulacionTicketBai = rutaAnulacionTicketBai;
    }

    public String getRutaSubsanacionTicketBai() {
        return rutaSubsanacionTicketBai;
    }

    public void setRutaSubsanacionTicketBai(String rutaSubsanacionTicketBai) {
        this.rutaSubsanacionTicketBai = rutaSubsanacionTicketBai;
    }

    public Integer getIdFacturaOriginal() {
        return idFacturaOriginal;
    }

    public void setIdFacturaOriginal(Integer idFacturaOriginal) {
        this.idFacturaOriginal = idFacturaOriginal;
    }

    public Integer getCriterioRectificacion() {
        return criterioRectificacion;
    }

    public void setCriterioRectificacion(Integer criterioRectificacion) {
        this.criterioRectificacion = criterioRectificacion;
    }

    public Integer getMotivoRectificacion() {
        return motivoRectificacion;
    }

    public void setMotivoRectificacion(Integer motivoRectificacion) {
        this.motivoRectificacion = motivoRectificacion;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getEnviadoBorrador() {
        return enviadoBorrador;
    }

    public void setEnviadoBorrador(Boolean enviadoBorrador) {
        this.enviadoBorrador = enviadoBorrador;
    }

    public String getContactoAdicionalReceptor() {
        return contactoAdicionalReceptor;
    }

    public void setContactoAdicionalReceptor(String contactoAdicionalReceptor) {
        this.contactoAdicionalReceptor = contactoAdicionalReceptor;
    }

    public String getInformacionAdicional() {
        return informacionAdicional;
    }

    public void setInformacionAdicional(String informacionAdicional) {
        this.informacionAdicional = informacionAdicional;
    }

    /**
     * Returns the descripcionGeneral field. This pair of accessors is the only way to reach that
     * field.
     */
    public String getDescripcionAdicional() {
        return descripcionGeneral;
    }

    /**
     * Writes descripcionGeneral. merge calls this pair, and that call is what carries the field
     * across.
     */
    public void setDescripcionAdicional(String descripcionAdicional) {
        this.descripcionGeneral = descripcionAdicional;
    }

    public Integer getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(Integer tipoPago) {
        this.tipoPago = tipoPago;
    }

    public Integer getTipoOperacionTicketBai() {
        return tipoOperacionTicketBai;
    }

    public void setTipoOperacionTicketBai(Integer tipoOperacionTicketBai) {
        this.tipoOperacionTicketBai = tipoOperacionTicketBai;
    }

    public DatoEspecificoTicketBai getDatoEspecificoTicketBai() {
        return datoEspecificoTicketBai;
    }

    public void setDatoEspecificoTicketBai(DatoEspecificoTicketBai datoEspecificoTicketBai) {
        this.datoEspecificoTicketBai = datoEspecificoTicketBai;
    }

    public DatoEspecificoTicketBai getDatoEspecificoRectificativaTicketBai() {
        return datoEspecificoRectificativaTicketBai;
    }

    public void setDatoEspecificoRectificativaTicketBai(DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai) {
        this.datoEspecificoRectificativaTicketBai = datoEspecificoRectificativaTicketBai;
    }

    public DatoEspecificoTicketBai getDatoEspecificoEpigrafeTicketBai() {
        return datoEspecificoEpigrafeTicketBai;
    }

    public void setDatoEspecificoEpigrafeTicketBai(DatoEspecificoTicketBai datoEspecificoEpigrafeTicketBai) {
        this.datoEspecificoEpigrafeTicketBai = datoEspecificoEpigrafeTicketBai;
    }

    /**
     * Returns the live set, not a copy. Adding to or removing from it changes this Factura
     * directly, and after merge it changes the source Factura as well.
     */
    public Set<Adjunto> getAdjuntos() {
        return adjuntos;
    }

    /**
     * Stores the given set itself, so later changes the caller makes to that set show through
     * getAdjuntos. Passing null makes getAdjuntos return null.
     */
    public void setAdjuntos(Set<Adjunto> adjuntos) {
        this.adjuntos = adjuntos;
    }

    /**
     * Live set as well, with the same sharing rules as getAdjuntos.
     */
    public Set<Envio> getEnvios() {
        return envios;
    }

    public void setEnvios(Set<Envio> envios) {
        this.envios = envios;
    }

    /**
     * Iterates in insertion order while the field still holds the LinkedHashSet created with the
     * object, or another ordered Set passed in through the setter.
     */
    public Set<LineaFactura> getLineaFacturas() {
        return lineaFacturas;
    }

    /**
     * Replaces the set reference, so the order of lines from then on depends on the Set type the
     * caller passes.
     */
    public void setLineaFacturas(Set<LineaFactura> lineaFacturas) {
        this.lineaFacturas = lineaFacturas;
    }

    /**
     * Live HashSet by default, so its iteration order is unspecified.
     */
    public Set<LiteralLegal> getLiteralesLegales() {
        return literalesLegales;
    }

    public void setLiteralesLegales(Set<LiteralLegal> literalesLegales) {
        this.literalesLegales = literalesLegales;
    }

    /**
     * Only stores the value; nothing here derives it from importeTotal plus gastosFinancieros.
     */
    public void setImporteTotalMasGastos(BigDecimal importeTotalMasGastos) {
        this.importeTotalMasGastos = importeTotalMasGastos;
    }

    public BigDecimal getImporteTotalMasGastos() {
        return importeTotalMasGastos;
    }

    public String getVersionDatosContratante() {
        return versionDatosContratante;
    }

    public void setVersionDatosContratante(String versionDatosContratante) {
        this.versionDatosContratante = versionDatosContratante;
    }

    public String getOficinaContableCentreCode() {
        return oficinaContableCentreCode;
    }

    public void setOficinaContableCentreCode(String oficinaContableCentreCode) {
        this.oficinaContableCentreCode = oficinaContableCentreCode;
    }

    public String getOficinaContableCentreDescription() {
        return oficinaContableCentreDescription;
    }

    public void setOficinaContableCentreDescription(String oficinaContableCentreDescription) {
        this.oficinaContableCentreDescription = oficinaContableCentreDescription;
    }

    public String getOficinaContableRoleTypeCode() {
        return oficinaContableRoleTypeCode;
    }

    public void setOficinaContableRoleTypeCode(String oficinaContableRoleTypeCode) {
        this.oficinaContableRoleTypeCode = oficinaContableRoleTypeCode;
    }

    public String getOficinaContableCodEntidadRel() {
        return oficinaContableCodEntidadRel;
    }

    public void setOficinaContableCodEntidadRel(String oficinaContableCodEntidadRel) {
        this.oficinaContableCodEntidadRel = oficinaContableCodEntidadRel;
    }

    public String getOficinaContableNombre() {
        return oficinaContableNombre;
    }

    public void setOficinaContableNombre(String oficinaContableNombre) {
        this.oficinaContableNombre = oficinaContableNombre;
    }

    public String getOficinaContablePrimerApellido() {
        return oficinaContablePrimerApellido;
    }

    public void setOficinaContablePrimerApellido(String oficinaContablePrimerApellido) {
        this.oficinaContablePrimerApellido = oficinaContablePrimerApellido;
    }

    public String getOficinaContableSegundoApellido() {
        return oficinaContableSegundoApellido;
    }

    public void setOficinaContableSegundoApellido(String oficinaContableSegundoApellido) {
        this.oficinaContableSegundoApellido = oficinaContableSegundoApellido;
    }

    public String getOficinaContableDireccion() {
        return oficinaContableDireccion;
    }

    public void setOficinaContableDireccion(String oficinaContableDireccion) {
        this.oficinaContableDireccion = oficinaContableDireccion;
    }

    public String getOficinaContableCodigoPostal() {
        return oficinaContableCodigoPostal;
    }

    public void setOficinaContableCodigoPostal(String oficinaContableCodigoPostal) {
        this.oficinaContableCodigoPostal = oficinaContableCodigoPostal;
    }

    public String getOficinaContablePoblacion() {
        return oficinaContablePoblacion;
    }

    public void setOficinaContablePoblacion(String oficinaContablePoblacion) {
        this.oficinaContablePoblacion = oficinaContablePoblacion;
    }

    public String getOficinaContableProvincia() {
        return oficinaContableProvincia;
    }

    public void setOficinaContableProvincia(String oficinaContableProvincia) {
        this.oficinaContableProvincia = oficinaContableProvincia;
    }

    /**
     * Returned exactly as stored. Unlike emisor and receptor, the oficinaContable country has no
     * code translation, and the same holds for the other three centre groups.
     */
    public String getOficinaContablePais() {
        return oficinaContablePais;
    }

    /**
     * Stores the value as given, whether it is a name or a code.
     */
    public void setOficinaContablePais(String oficinaContablePais) {
        this.oficinaContablePais = oficinaContablePais;
    }

    public String getOficinaContableEmail() {
        return oficinaContableEmail;
    }

    public void setOficinaContableEmail(String oficinaContableEmail) {
        this.oficinaContableEmail = oficinaContableEmail;
    }

    public String getOficinaContableTelefono() {
        return oficinaContableTelefono;
    }

    public void setOficinaContableTelefono(String oficinaContableTelefono) {
        this.oficinaContableTelefono = oficinaContableTelefono;
    }

    public String getOrganoGestorCentreCode() {
        return organoGestorCentreCode;
    }

    public void setOrganoGestorCentreCode(String organoGestorCentreCode) {
        this.organoGestorCentreCode = organoGestorCentreCode;
    }

    public String getOrganoGestorCentreDescription() {
        return organoGestorCentreDescription;
    }

    public void setOrganoGestorCentreDescription(String organoGestorCentreDescription) {
        this.organoGestorCentreDescription = organoGestorCentreDescription;
    }

    public String getOrganoGestorRoleTypeCode() {
        return organoGestorRoleTypeCode;
    }

    public void setOrganoGestorRoleTypeCode(String organoGestorRoleTypeCode) {
        this.organoGestorRoleTypeCode = organoGestorRoleTypeCode;
    }

    public String getOrganoGestorCodEntidadRel() {
        return organoGestorCodEntidadRel;
    }

    public void setOrganoGestorCodEntidadRel(String organoGestorCodEntidadRel) {
        this.organoGestorCodEntidadRel = organoGestorCodEntidadRel;
    }

    public String getOrganoGestorNombre() {
        return organoGestorNombre;
    }

    public void setOrganoGestorNombre(String organoGestorNombre) {
        this.organoGestorNombre = organoGestorNombre;
    }

    public String getOrganoGestorPrimerApellido() {
        return organoGestorPrimerApellido;
    }

    public void setOrganoGestorPrimerApellido(String organoGestorPrimerApellido) {
        this.organoGestorPrimerApellido = organoGestorPrimerApellido;
    }

    public String getOrganoGestorSegundoApellido() {
        return organoGestorSegundoApellido;
    }

    public void setOrganoGestorSegundoApellido(String organoGestorSegundoApellido) {
        this.organoGestorSegundoApellido = organoGestorSegundoApellido;
    }

    public String getOrganoGestorDireccion() {
        return organoGestorDireccion;
    }

    public void setOrganoGestorDireccion(String organoGestorDireccion) {
        this.organoGestorDireccion = organoGestorDireccion;
    }

    public String getOrganoGestorCodigoPostal() {
        return organoGestorCodigoPostal;
    }

    public void setOrganoGestorCodigoPostal(String organoGestorCodigoPostal) {
        this.organoGestorCodigoPostal = organoGestorCodigoPostal;
    }

    public String getOrganoGestorPoblacion() {
        return organoGestorPoblacion;
    }

    public void setOrganoGestorPoblacion(String organoGestorPoblacion) {
        this.organoGestorPoblacion = organoGestorPoblacion;
    }

    public String getOrganoGestorProvincia() {
        return organoGestorProvincia;
    }

    public void setOrganoGestorProvincia(String organoGestorProvincia) {
        this.organoGestorProvincia = organoGestorProvincia;
    }

    public String getOrganoGestorPais() {
        return organoGestorPais;
    }

    public void setOrganoGestorPais(String organoGestorPais) {
        this.organoGestorPais = organoGestorPais;
    }

    public String getOrganoGestorEmail() {
        return organoGestorEmail;
    }

    public void setOrganoGestorEmail(String organoGestorEmail) {
        this.organoGestorEmail = organoGestorEmail;
    }

    public String getOrganoGestorTelefono() {
        return organoGestorTelefono;
    }

    public void setOrganoGestorTelefono(String organoGestorTelefono) {
        this.organoGestorTelefono = organoGestorTelefono;
    }

    public String getUnidadTramitadoraCentreCode() {
        return unidadTramitadoraCentreCode;
    }

    public void setUnidadTramitadoraCentreCode(String unidadTramitadoraCentreCode) {
        this.unidadTramitadoraCentreCode = unidadTramitadoraCentreCode;
    }

    public String getUnidadTramitadoraCentreDescription() {
        return unidadTramitadoraCentreDescription;
    }

    public void setUnidadTramitadoraCentreDescription(String unidadTramitadoraCentreDescription) {
        this.unidadTramitadoraCentreDescription = unidadTramitadoraCentreDescription;
    }

    public String getUnidadTramitadoraRoleTypeCode() {
        return unidadTramitadoraRoleTypeCode;
    }

    public void setUnidadTramitadoraRoleTypeCode(String unidadTramitadoraRoleTypeCode) {
        this.unidadTramitadoraRoleTypeCode = unidadTramitadoraRoleTypeCode;
    }

    public String getUnidadTramitadoraCodEntidadRel() {
        return unidadTramitadoraCodEntidadRel;
    }

    public void setUnidadTramitadoraCodEntidadRel(String unidadTramitadoraCodEntidadRel) {
        this.unidadTramitadoraCodEntidadRel = unidadTramitadoraCodEntidadRel;
    }

    public String getUnidadTramitadoraNombre() {
        return unidadTramitadoraNombre;
    }

    public void setUnidadTramitadoraNombre(String unidadTramitadoraNombre) {
        this.unidadTramitadoraNombre = unidadTramitadoraNombre;
    }

    public String getUnidadTramitadoraPrimerApellido() {
        return unidadTramitadoraPrimerApellido;
    }

    public void setUnidadTramitadoraPrimerApellido(String unidadTramitadoraPrimerApellido) {
        this.unidadTramitadoraPrimerApellido = unidadTramitadoraPrimerApellido;
    }

    public String getUnidadTramitadoraSegundoApellido() {
        return unidadTramitadoraSegundoApellido;
    }

    public void setUnidadTramitadoraSegundoApellido(String unidadTramitadoraSegundoApellido) {
        this.unidadTramitadoraSegundoApellido = unidadTramitadoraSegundoApellido;
    }

    public String getUnidadTramitadoraDireccion() {
        return unidadTramitadoraDireccion;
    }

    public void setUnidadTramitadoraDireccion(String unidadTramitadoraDireccion) {
        this.unidadTramitadoraDireccion = unidadTramitadoraDireccion;
    }

    public String getUnidadTramitadoraCodigoPostal() {
        return unidadTramitadoraCodigoPostal;
    }

    public void setUnidadTramitadoraCodigoPostal(String unidadTramitadoraCodigoPostal) {
        this.unidadTramitadoraCodigoPostal = unidadTramitadoraCodigoPostal;
    }

    public String getUnidadTramitadoraPoblacion() {
        return unidadTramitadoraPoblacion;
    }

    public void setUnidadTramitadoraPoblacion(String unidadTramitadoraPoblacion) {
        this.unidadTramitadoraPoblacion = unidadTramitadoraPoblacion;
    }

    public String getUnidadTramitadoraProvincia() {
        return unidadTramitadoraProvincia;
    }

    public void setUnidadTramitadoraProvincia(String unidadTramitadoraProvincia) {
        this.unidadTramitadoraProvincia = unidadTramitadoraProvincia;
    }

    public String getUnidadTramitadoraPais() {
        return unidadTramitadoraPais;
    }

    public void setUnidadTramitadoraPais(String unidadTramitadoraPais) {
        this.unidadTramitadoraPais = unidadTramitadoraPais;
    }

    public String getUnidadTramitadoraEmail() {
        return unidadTramitadoraEmail;
    }

    public void setUnidadTramitadoraEmail(String unidadTramitadoraEmail) {
        this.unidadTramitadoraEmail = unidadTramitadoraEmail;
    }

    public String getUnidadTramitadoraTelefono() {
        return unidadTramitadoraTelefono;
    }

    public void setUnidadTramitadoraTelefono(String unidadTramitadoraTelefono) {
        this.unidadTramitadoraTelefono = unidadTramitadoraTelefono;
    }

    public String getOrganoProponenteCentreCode() {
        return organoProponenteCentreCode;
    }

    public void setOrganoProponenteCentreCode(String organoProponenteCentreCode) {
        this.organoProponenteCentreCode = organoProponenteCentreCode;
    }

    public String getOrganoProponenteCentreDescription() {
        return organoProponenteCentreDescription;
    }

    public void setOrganoProponenteCentreDescription(String organoProponenteCentreDescription) {
        this.organoProponenteCentreDescription = organoProponenteCentreDescription;
    }

    public String getOrganoProponenteRoleTypeCode() {
        return organoProponenteRoleTypeCode;
    }

    public void setOrganoProponenteRoleTypeCode(String organoProponenteRoleTypeCode) {
        this.organoProponenteRoleTypeCode = organoProponenteRoleTypeCode;
    }

    public String getOrganoProponenteCodEntidadRel() {
        return organoProponenteCodEntidadRel;
    }

    public void setOrganoProponenteCodEntidadRel(String organoProponenteCodEntidadRel) {
        this.organoProponenteCodEntidadRel = organoProponenteCodEntidadRel;
    }

    public String getOrganoProponenteNombre() {
        return organoProponenteNombre;
    }

    public void setOrganoProponenteNombre(String organoProponenteNombre) {
        this.organoProponenteNombre = organoProponenteNombre;
    }

    public String getOrganoProponentePrimerApellido() {
        return organoProponentePrimerApellido;
    }

    public void setOrganoProponentePrimerApellido(String organoProponentePrimerApellido) {
        this.organoProponentePrimerApellido = organoProponentePrimerApellido;
    }

    public String getOrganoProponenteSegundoApellido() {
        return organoProponenteSegundoApellido;
    }

    public void setOrganoProponenteSegundoApellido(String organoProponenteSegundoApellido) {
        this.organoProponenteSegundoApellido = organoProponenteSegundoApellido;
    }

    public String getOrganoProponenteDireccion() {
        return organoProponenteDireccion;
    }

    public void setOrganoProponenteDireccion(String organoProponenteDireccion) {
        this.organoProponenteDireccion = organoProponenteDireccion;
    }

    public String getOrganoProponenteCodigoPostal() {
        return organoProponenteCodigoPostal;
    }

    public void setOrganoProponenteCodigoPostal(String organoProponenteCodigoPostal) {
        this.organoProponenteCodigoPostal = organoProponenteCodigoPostal;
    }

    public String getOrganoProponentePoblacion() {
        return organoProponentePoblacion;
    }

    public void setOrganoProponentePoblacion(String organoProponentePoblacion) {
        this.organoProponentePoblacion = organoProponentePoblacion;
    }

    public String getOrganoProponenteProvincia() {
        return organoProponenteProvincia;
    }

    public void setOrganoProponenteProvincia(String organoProponenteProvincia) {
        this.organoProponenteProvincia = organoProponenteProvincia;
    }

    public String getOrganoProponentePais() {
        return organoProponentePais;
    }

    public void setOrganoProponentePais(String organoProponentePais) {
        this.organoProponentePais = organoProponentePais;
    }

    public String getOrganoProponenteEmail() {
        return organoProponenteEmail;
    }

    public void setOrganoProponenteEmail(String organoProponenteEmail) {
        this.organoProponenteEmail = organoProponenteEmail;
    }

    public String getOrganoProponenteTelefono() {
        return organoProponenteTelefono;
    }

    public void setOrganoProponenteTelefono(String organoProponenteTelefono) {
        this.organoProponenteTelefono = organoProponenteTelefono;
    }

    /**
     * Reference to a CentroAdministrativo object, kept apart from the oficinaContable* flat
     * fields.
     */
    public CentroAdministrativo getOficinaContable() {
        return oficinaContable;
    }

    public void setOficinaContable(CentroAdministrativo oficinaContable) {
        this.oficinaContable = oficinaContable;
    }

    public CentroAdministrativo getOrganoGestor() {
        return organoGestor;
    }

    public void setOrganoGestor(CentroAdministrativo organoGestor) {
        this.organoGestor = organoGestor;
    }

    public CentroAdministrativo getUnidadTramitadora() {
        return unidadTramitadora;
    }

    public void setUnidadTramitadora(CentroAdministrativo unidadTramitadora) {
        this.unidadTramitadora = unidadTramitadora;
    }

    public CentroAdministrativo getOrganoProponente() {
        return organoProponente;
    }

    public void setOrganoProponente(CentroAdministrativo organoProponente) {
        this.organoProponente = organoProponente;
    }

    public String getCesionTextoClausula() {
        return cesionTextoClausula;
    }

    public void setCesionTextoClausula(String cesionTextoClausula) {
        this.cesionTextoClausula = cesionTextoClausula;
    }

    public String getCesionNaturaleza() {
        return cesionNaturaleza;
    }

    public void setCesionNaturaleza(String cesionNaturaleza) {
        this.cesionNaturaleza = cesionNaturaleza;
    }

    public String getCesionRepresentacion() {
        return cesionRepresentacion;
    }

    public void setCesionRepresentacion(String cesionRepresentacion) {
        this.cesionRepresentacion = cesionRepresentacion;
    }

    public String getCesionTipo() {
        return cesionTipo;
    }

    public void setCesionTipo(String cesionTipo) {
        this.cesionTipo = cesionTipo;
    }

    public String getCesionNombre() {
        return cesionNombre;
    }

    public void setCesionNombre(String cesionNombre) {
        this.cesionNombre = cesionNombre;
    }

    public String getCesionUrl() {
        return cesionUrl;
    }

    public void setCesionUrl(String cesionUrl) {
        this.cesionUrl = cesionUrl;
    }

    public String getCesionReferencia() {
        return cesionReferencia;
    }

    public void setCesionReferencia(String cesionReferencia) {
        this.cesionReferencia = cesionReferencia;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public String getCsvTicketBai() {
        return csvTicketBai;
    }

    public void setCsvTicketBai(String csvTicketBai) {
        this.csvTicketBai = csvTicketBai;
    }

    /**
     * Live set that getTotalSuplidos reads, so changes made through it show up in the next total.
     */
    public Set<Suplido> getSuplidos() {
        return this.suplidos;
    }

    /**
     * A null set is allowed here; getTotalSuplidos treats it like an empty set and returns zero.
     */
    public void setSuplidos(Set<Suplido> suplidos) {
        this.suplidos = suplidos;
    }

    /**
     * Sums importe over suplidos on each call, with nothing cached, so it always reflects the
     * set's current contents. Starting from BigDecimal.ZERO, suplidos with importes 10.50 and 4.25
     * give 10.50 and then 14.75, at scale 2, because add keeps the larger scale. Each importe must
     * be non-null, since BigDecimal.add does not accept null.
     */
    public BigDecimal getTotalSuplidos() {
        BigDecimal importeSuplidos = BigDecimal.ZERO;
        // A null set and an empty set both fall through to the return of ZERO, so the method never
        // returns null.
        if (this.suplidos != null && this.suplidos.size() > 0) {
            for (Suplido suplido : this.suplidos) {
                // BigDecimal is immutable, so add returns a new value that must be reassigned;
                // without the assignment the total would stay unchanged.
                importeSuplidos = importeSuplidos.add(suplido.getImporte());
            }
        }
        return importeSuplidos;
    }

    /**
     * Copies every instance field except id from the argument onto this object through the
     * setters, then returns this. Nulls are copied too, so a field that is null in the source
     * becomes null here. Referenced objects and sets are shared rather than cloned. Each setter
     * writes only its own field, so the order of the calls has no effect on the result. A null
     * argument throws NullPointerException at the first getter, before any field of this object
     * has changed.
     */
    public Factura merge(Factura merge) {
        //No hagamos merge del id
        this.setTimestamp(merge.getTimestamp());
        // The Receptor and Emisor references are assigned, not copied, so both Factura objects
        // point to the same objects afterwards.
        this.setReceptor(merge.getReceptor());
        this.setEmisor(merge.getEmisor());
        this.setSerieBase(merge.getSerieBase());
        this.setVersion(merge.getVersion());
        this.setSerieNumero(merge.getSerieNumero());
        this.setHoraAnulacion(merge.getHoraAnulacion());
        this.setHoraEmision(merge.getHoraEmision());
        // Date objects pass across as the same instances, so changing one of them after merge
        // shows through both Factura objects.
        this.setFechaEmision(merge.getFechaEmision());
        this.setFechaFacturacionInicio(merge.getFechaFacturacionInicio());
        this.setFechaFacturacionFin(merge.getFechaFacturacionFin());
        this.setFechaVencimiento(merge.getFechaVencimiento());
        this.setFechaAnulacion(merge.getFechaAnulacion());
        this.setMotivoAnulacion(merge.getMotivoAnulacion());
        this.setNumeroAlbaran(merge.getNumeroAlbaran());
        this.setDivisa(merge.getDivisa());
        // BigDecimal values are immutable, so sharing them between the two objects has no side
        // effect.
        this.setBruto(merge.getBruto());
        this.setDescuento(merge.getDescuento());
        this.setBaseImponible(merge.getBaseImponible());
        this.setImpuestos(merge.getImpuestos());
        this.setImpuestosRetenidos(merge.getImpuestosRetenidos());
        this.setImporteTotal(merge.getImporteTotal());
        this.setImporteTotalMasGastos(merge.getImporteTotalMasGastos());
        this.setTipo(merge.getTipo());
        this.setEstado(merge.getEstado());
        this.setRutaSyrador(merge.getRutaSyrador());
        this.setRutaPDF(merge.getRutaPDF());
        this.setRutaTicketBai(merge.getRutaTicketBai());
        this.setRutaAnulacionTicketBai(merge.getRutaAnulacionTicketBai());
        this.setRutaSubsanacionTicketBai(merge.getRutaSubsanacionTicketBai());
        this.setIdFacturaOriginal(merge.getIdFacturaOriginal());
        this.setCriterioRectificacion(merge.getCriterioRectificacion());
        this.setMotivoRectificacion(merge.getMotivoRectificacion());
        this.setEnviadoBorrador(merge.getEnviadoBorrador());
        this.setContactoAdicionalReceptor(merge.getContactoAdicionalReceptor());
        this.setInformacionAdicional(merge.getInformacionAdicional());
        // Goes through the DescripcionAdicional pair, which is how descripcionGeneral gets copied.
        this.setDescripcionAdicional(merge.getDescripcionAdicional());
        this.setTipoPago(merge.getTipoPago());
        this.setTipoOperacionTicketBai(merge.getTipoOperacionTicketBai());
        // After this, the two objects share all three DatoEspecificoTicketBai references.
        this.setDatoEspecificoTicketBai(merge.getDatoEspecificoTicketBai());
        this.setDatoEspecificoRectificativaTicketBai(merge.getDatoEspecificoRectificativaTicketBai());
        this.setDatoEspecificoEpigrafeTicketBai(merge.getDatoEspecificoEpigrafeTicketBai());
        // The sets themselves are handed over, not copied, so after merge both Factura objects
        // hold the same set instances. Adding an Adjunto, Envio, LineaFactura or LiteralLegal
        // through either one changes both. The sets this object held before are dropped from it,
        // not cleared.
        this.setAdjuntos(merge.getAdjuntos());
        this.setEnvios(merge.getEnvios());
        this.setLineaFacturas(merge.getLineaFacturas());
        this.setLiteralesLegales(merge.getLiteralesLegales());
        // Cesionario reference copied alongside the other associations; the cesion* text fields
        // follow later.
        this.setCesionario(merge.getCesionario());

        //Emisor
        this.setEmisorTipo(merge.getEmisorTipo());
        this.setEmisorTipoResidencia(merge.getEmisorTipoResidencia());

        this.setEmisorRazonSocial(merge.getEmisorRazonSocial());
        this.setEmisorNombre(merge.getEmisorNombre());
        this.setEmisorPrimerApellido(merge.getEmisorPrimerApellido());
        this.setEmisorSegundoApellido(merge.getEmisorSegundoApellido());
        this.setEmisorDireccion(merge.getEmisorDireccion());
        this.setEmisorCodigoPostal(merge.getEmisorCodigoPostal());
        this.setEmisorPoblacion(merge.getEmisorPoblacion());
        this.setEmisorProvincia(merge.getEmisorProvincia());
        // Goes through the translating accessors: getEmisorPais turns the source's code into a
        // name, and setEmisorPais turns that name back into a code. The code arrives intact only
        // when the code-to-name map sends it to a name that the name-to-code map sends back to the
        // same code.
        this.setEmisorPais(merge.getEmisorPais());
        this.setEmisorCif(merge.getEmisorCif());
        this.setEmisorCorreo(merge.getEmisorCorreo());
        this.setEmisorCuenta(merge.getEmisorCuenta());

        this.setEmisorLocalidadRegistro(merge.getEmisorLocalidadRegistro());
        this.setEmisorHoja(merge.getEmisorHoja());
        this.setEmisorLibro(merge.getEmisorLibro());
        this.setEmisorTomo(merge.getEmisorTomo());
        this.setEmisorFolio(merge.getEmisorFolio());
        this.setEmisorOtrosDatos(merge.getEmisorOtrosDatos());
        this.setEmisorSeccion(merge.getEmisorSeccion());

        this.setEmisorIban(merge.getEmisorIban());
        this.setEmisorSwift(merge.getEmisorSwift());
        //Si no se informa el check, se toma como falso
        this.setEmisorTicketBai(merge.getEmisorTicketBai() == null ? Boolean.FALSE : merge.getEmisorTicketBai());
        this.setEmisorAdmonTribCompetente(merge.getEmisorAdmonTribCompetente());

        //Receptor
        this.setReceptorTipo(merge.getReceptorTipo());
        this.setReceptorTipoResidencia(merge.getReceptorTipoResidencia());
        this.setReceptorRazonSocial(merge.getReceptorRazonSocial());
        this.setReceptorNombre(merge.getReceptorNombre());
        this.setReceptorPrimerApellido(merge.getReceptorPrimerApellido());
        this.setReceptorSegundoApellido(merge.getReceptorSegundoApellido());
        this.setReceptorDireccion(merge.getReceptorDireccion());
        this.setReceptorCodigoPostal(merge.getReceptorCodigoPostal());
        this.setReceptorPoblacion(merge.getReceptorPoblacion());
        this.setReceptorProvincia(merge.getReceptorProvincia());
        // Same double translation as for emisorPais: the receptor code is carried over unchanged
        // only when the two PersonaHelper maps agree for it.
        this.setReceptorPais(merge.getReceptorPais());
        this.setReceptorCif(merge.getReceptorCif());
        this.setReceptorTipoIdentificacion(merge.getReceptorTipoIdentificacion());

        this.setReceptorNumeroDepartamento(merge.getReceptorNumeroDepartamento());
        this.setReceptorDescripcionDepartamento(merge.getReceptorDescripcionDepartamento());

        this.setReceptorCorreo(merge.getReceptorCorreo());

        // Otros datos
        this.setFechaOperacion(merge.getFechaOperacion());
        // gastosFinancieros and importeTotalMasGastos are copied independently, so whatever
        // relation they had in the source carries over only as it stood there.
        this.setGastosFinancieros(merge.getGastosFinancieros());
        this.setMotivoRectificacionDescPlus(merge.getMotivoRectificacionDescPlus());
        this.setFechaEmisionFacturaOrigen(merge.getFechaEmisionFacturaOrigen());

        this.setCodigoPedido(merge.getCodigoPedido());
        this.setNumeroExpediente(merge.getNumeroExpediente());
        this.setCodigoContrato(merge.getCodigoContrato());

        // Datos de la entidades
        this.setOficinaContableCentreCode(merge.getOficinaContableCentreCode());
        this.setOficinaContableCentreDescription(merge.getOficinaContableCentreDescription());
        this.setOficinaContableRoleTypeCode(merge.getOficinaContableRoleTypeCode());
        this.setOficinaContableCodEntidadRel(merge.getOficinaContableCodEntidadRel());
        this.setOficinaContableNombre(merge.getOficinaContableNombre());
        this.setOficinaContablePrimerApellido(merge.getOficinaContablePrimerApellido());
        this.setOficinaContableSegundoApellido(merge.getOficinaContableSegundoApellido());
        this.setOficinaContableDireccion(merge.getOficinaContableDireccion());
        this.setOficinaContableCodigoPostal(merge.getOficinaContableCodigoPostal());
        this.setOficinaContablePoblacion(merge.getOficinaContablePoblacion());
        this.setOficinaContableProvincia(merge.getOficinaContableProvincia());
        // Copied verbatim, because the centre groups have no country translation, unlike
        // emisorPais and receptorPais.
        this.setOficinaContablePais(merge.getOficinaContablePais());
        this.setOficinaContableEmail(merge.getOficinaContableEmail());
        this.setOficinaContableTelefono(merge.getOficinaContableTelefono());

        this.setOrganoGestorCentreCode(merge.getOrganoGestorCentreCode());
        this.setOrganoGestorCentreDescription(merge.getOrganoGestorCentreDescription());
        this.setOrganoGestorRoleTypeCode(merge.getOrganoGestorRoleTypeCode());
        this.setOrganoGestorCodEntidadRel(merge.getOrganoGestorCodEntidadRel());
        this.setOrganoGestorNombre(merge.getOrganoGestorNombre());
        this.setOrganoGestorPrimerApellido(merge.getOrganoGestorPrimerApellido());
        this.setOrganoGestorSegundoApellido(merge.getOrganoGestorSegundoApellido());
        this.setOrganoGestorDireccion(merge.getOrganoGestorDireccion());
        this.setOrganoGestorCodigoPostal(merge.getOrganoGestorCodigoPostal());
        this.setOrganoGestorPoblacion(merge.getOrganoGestorPoblacion());
        this.setOrganoGestorProvincia(merge.getOrganoGestorProvincia());
        this.setOrganoGestorPais(merge.getOrganoGestorPais());
        this.setOrganoGestorEmail(merge.getOrganoGestorEmail());
        this.setOrganoGestorTelefono(merge.getOrganoGestorTelefono());

        this.setUnidadTramitadoraCentreCode(merge.getUnidadTramitadoraCentreCode());
        this.setUnidadTramitadoraCentreDescription(merge.getUnidadTramitadoraCentreDescription());
        this.setUnidadTramitadoraRoleTypeCode(merge.getUnidadTramitadoraRoleTypeCode());
        this.setUnidadTramitadoraCodEntidadRel(merge.getUnidadTramitadoraCodEntidadRel());
        this.setUnidadTramitadoraNombre(merge.getUnidadTramitadoraNombre());
        this.setUnidadTramitadoraPrimerApellido(merge.getUnidadTramitadoraPrimerApellido());
        this.setUnidadTramitadoraSegundoApellido(merge.getUnidadTramitadoraSegundoApellido());
        this.setUnidadTramitadoraDireccion(merge.getUnidadTramitadoraDireccion());
        this.setUnidadTramitadoraCodigoPostal(merge.getUnidadTramitadoraCodigoPostal());
        this.setUnidadTramitadoraPoblacion(merge.getUnidadTramitadoraPoblacion());
        this.setUnidadTramitadoraProvincia(merge.getUnidadTramitadoraProvincia());
        this.setUnidadTramitadoraPais(merge.getUnidadTramitadoraPais());
        this.setUnidadTramitadoraEmail(merge.getUnidadTramitadoraEmail());
        this.setUnidadTramitadoraTelefono(merge.getUnidadTramitadoraTelefono());

        this.setOrganoProponenteCentreCode(merge.getOrganoProponenteCentreCode());
        this.setOrganoProponenteCentreDescription(merge.getOrganoProponenteCentreDescription());
        this.setOrganoProponenteRoleTypeCode(merge.getOrganoProponenteRoleTypeCode());
        this.setOrganoProponenteCodEntidadRel(merge.getOrganoProponenteCodEntidadRel());
        this.setOrganoProponenteNombre(merge.getOrganoProponenteNombre());
        this.setOrganoProponentePrimerApellido(merge.getOrganoProponentePrimerApellido());
        this.setOrganoProponenteSegundoApellido(merge.getOrganoProponenteSegundoApellido());
        this.setOrganoProponenteDireccion(merge.getOrganoProponenteDireccion());
        this.setOrganoProponenteCodigoPostal(merge.getOrganoProponenteCodigoPostal());
        this.setOrganoProponentePoblacion(merge.getOrganoProponentePoblacion());
        this.setOrganoProponenteProvincia(merge.getOrganoProponenteProvincia());
        this.setOrganoProponentePais(merge.getOrganoProponentePais());
        this.setOrganoProponenteEmail(merge.getOrganoProponenteEmail());
        this.setOrganoProponenteTelefono(merge.getOrganoProponenteTelefono());

        // The CentroAdministrativo references are shared with the source and are independent of
        // the flat centre fields copied just above.
        this.setOficinaContable(merge.getOficinaContable());
        this.setOrganoGestor(merge.getOrganoGestor());
        this.setUnidadTramitadora(merge.getUnidadTramitadora());
        this.setOrganoProponente(merge.getOrganoProponente());

        this.setVersionDatosContratante(merge.getVersionDatosContratante());

        this.setCesionNaturaleza(merge.getCesionNaturaleza());
        this.setCesionNombre(merge.getCesionNombre());
        this.setCesionReferencia(merge.getCesionReferencia());
        this.setCesionRepresentacion(merge.getCesionRepresentacion());
        this.setCesionTextoClausula(merge.getCesionTextoClausula());
        this.setCesionTipo(merge.getCesionTipo());
        this.setCesionUrl(merge.getCesionUrl());

        this.setNumeroRegistro(merge.getNumeroRegistro());
        this.setCsvTicketBai(merge.getCsvTicketBai());

        // Shares the suplidos set with the source, so getTotalSuplidos on either object gives the
        // same sum until one of them is given a new set.
        this.setSuplidos(merge.getSuplidos());

        // Returns this same object rather than a new one, so callers can chain on it. The argument
        // is only read through its getters and is never written.
        return this;
    }

}
