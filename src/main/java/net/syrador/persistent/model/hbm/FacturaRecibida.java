/*
 * Holds one received invoice as a mutable, serializable bean. Its contents are identification and
 * timestamps, validation and extension dates, amounts and codes, file paths, rectification data,
 * and flattened issuer and receiver details. It also has four groups of administrative-centre
 * details, each kept both as flat strings and as a CentroAdministrativo reference, plus three
 * child collections. Each field has a getter and setter that store or return the value as given,
 * with no checks, conversion or derivation between fields. The merge method is the one piece of
 * logic: it copies values from another instance into this one through those accessors and returns
 * this. Because setters store references, merged collections, dates and centre objects end up
 * shared by both instances.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Neither equals nor hashCode is overridden, so instances compare by object identity. Two
 * FacturaRecibida objects with the same id are therefore distinct keys in a HashSet or HashMap.
 * Any code that needs value equality must compare fields itself.
 */
public class FacturaRecibida implements Serializable {
	/**
	 * Fixed serialization version. Serialized forms stay compatible across builds only while this
	 * stays 1L and the field layout is compatible. Changing either makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identifier of the record. It is boxed, so it stays null until setId is called. merge never
	 * writes it, so a merge target keeps its own identifier whatever the source holds.
	 */
	private Integer id;
	/**
	 * Point-in-time value held as a mutable Date. getTimestamp hands out this same object, so a
	 * caller that mutates it changes the stored value as well.
	 */
	private Date timestamp;
	/**
	 * Kept as free text in a String rather than as a number. Nothing here parses, compares or
	 * increments it; merge simply overwrites it with the source's value, null included.
	 */
	private String version;

	/**
	 * Validation status code plus the three dates that follow. The class assigns no meaning to any
	 * code value and does not keep the status and dates consistent with each other. merge copies
	 * all four together from the source.
	 */
	private Integer validacionEstado;
	private Date validacionFormatoFecha;
	private Date validacionContableFecha;
	private Date validacionFirmaFecha;

	/**
	 * Date and previous-type text stored as given. merge copies both, so a source with a null date
	 * clears this instance's date.
	 */
	private Date ampliacionFecha;
	private String ampliacionTipoAnterior;

	/**
	 * Series prefix and number are stored as two separate strings. No method here joins or
	 * validates them, so any combined invoice reference must be built by the caller.
	 */
	private String serieBase;
	private String serieNumero;
	/**
	 * Invoice dates, all held as mutable Date objects. Each getter returns the stored object
	 * itself, so mutating a returned Date alters this invoice. No method checks their order, for
	 * example that fechaFacturacionInicio comes before fechaFacturacionFin.
	 */
	private Date fechaEmision;
	private Date fechaRecepcion;
	private Date fechaContabilizacion;
	private Date fechaOperacion;
	private Date fechaFacturacionInicio;
	private Date fechaFacturacionFin;
	private String codigoPedido;
	private String codigoContrato;
	private Date fechaVencimiento;
	private String numeroAlbaran;
	/**
	 * Monetary figures held as BigDecimal, which is immutable, so sharing them between instances
	 * is harmless. Each figure is set on its own: changing bruto or descuento does not recompute
	 * baseImponible, impuestos or importeTotal. Callers that change one figure must update the
	 * dependent ones themselves.
	 */
	private BigDecimal gastosFinancieros;
	private String divisa;
	private BigDecimal bruto;
	private BigDecimal descuento;
	private BigDecimal baseImponible;
	private BigDecimal impuestos;
	private BigDecimal impuestosRetenidos;
	private BigDecimal importeTotal;
	/**
	 * Total including expenses. Its accessors are declared after merge rather than beside the
	 * other amounts, but merge copies it like the rest.
	 */
	private BigDecimal importeTotalMasGastos;
	
	/**
	 * Type, origin and state codes are boxed Integers and may be null. Unboxing them into an int,
	 * for example in a switch or an == comparison against an int literal, throws
	 * NullPointerException when unset.
	 */
	private Integer tipo;
	private Integer origen;
	private Integer estado;

	/**
	 * File locations stored as plain strings. Nothing here checks that a path exists or is well
	 * formed; merge replaces all four with the source's values.
	 */
	private String rutaSyrador;
	private String rutaPDF;
	private String rutaNuevaRecibida;
	private String nombreRutaOriginal;

	/**
	 * Links a corrective invoice to the invoice it amends by storing that invoice's id, not an
	 * object reference. Nothing here loads or checks the referenced invoice.
	 */
	private Integer idFacturaOriginal;
	/**
	 * Criterion and reason codes for a correction, plus the free-text supplement at
	 * motivoRectificacionDescPlus. All three are copied independently, and none is required to be
	 * set when idFacturaOriginal is.
	 */
	private Integer criterioRectificacion;
	private Integer motivoRectificacion;
	
	/**
	 * Tri-state flag: null, TRUE or FALSE. It is exposed through both isEnviadoBorrador and
	 * getEnviadoBorrador, which return the same value.
	 */
	private Boolean enviadoBorrador;
	private String contactoAdicionalReceptor;
	private String informacionAdicional;
	private String descripcionGeneral;

	/**
	 * File number and payment-type code. merge copies both, but from separate places in its body.
	 */
	private String numeroExpediente;
	private Integer tipoPago;

	private String motivoRectificacionDescPlus;

	/**
	 * Accounting-entry reference, entry-register reference and free-text remarks. Each is a plain
	 * String with no format rules applied here.
	 */
	private String asientoContable;
	private String registroEntrada;
	private String observaciones;

	/**
	 * Child collections start as empty HashSets, created with initial capacity 0 so they grow on
	 * the first add. A freshly constructed instance therefore never returns null from these
	 * getters unless a setter has replaced the set with null.
	 */
	private Set<AdjuntoFacturaRecibida> adjuntosFacturaRecibida = new HashSet<AdjuntoFacturaRecibida>(0);
	private Set<LineaFacturaRecibida> lineasFacturaRecibida = new HashSet<LineaFacturaRecibida>(0);
	private Set<LiteralLegalFacturaRecibida> literalesLegalesFacturaRecibida = new HashSet<LiteralLegalFacturaRecibida>(0);

	/**
	 * Issuer details are flattened into individual columns rather than held as an object. The type
	 * codes are Integers and the rest are Strings, each stored as given. Registry, bank and
	 * contact data sit alongside the identity and address fields.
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
	private String contactoAdicionalEmisor;
	
	/**
	 * Receiver details mirror the issuer block, with an extra identification-type code, email and
	 * department fields. They hold no bank or registry data.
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
	private String receptorPais;
	private String receptorCif;
	private Integer receptorTipoIdentificacion;
	private String receptorCorreo;
	private String receptorNumeroDepartamento;
	private String receptorDescripcionDepartamento;

	/**
	 * First of four groups with the same fourteen string fields: code, description, role type,
	 * related entity, names, address parts, email and phone. Each group is independent of the
	 * CentroAdministrativo reference of the same name declared further down.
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

	/**
	 * Same fourteen-field layout as the oficinaContable group, for the second centre role. merge
	 * copies it field by field in the same order.
	 */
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

	/**
	 * Third centre group, laid out like the other three. Setting these strings does not update the
	 * unidadTramitadora reference.
	 */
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

	/**
	 * Fourth centre group, laid out like the others. It is paired with the organoProponente
	 * reference below.
	 */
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
	 * Version text for the contracting-party data, stored as a String and copied by merge. Nothing
	 * here ties it to the centre fields it accompanies.
	 */
	private String versionDatosContratante;

	/**
	 * Object references for the four centre roles, held alongside the flat string copies above.
	 * The class never syncs the two forms, so after a setter call they can disagree until the
	 * caller updates both.
	 */
	private CentroAdministrativo oficinaContable;
	private CentroAdministrativo organoGestor;
	private CentroAdministrativo unidadTramitadora;
	private CentroAdministrativo organoProponente;

	/**
	 * Issue date of the source invoice, held as a mutable Date. It has its own accessor pair at
	 * the end of the class.
	 */
	private Date fechaEmisionFacturaOrigen;

	public Integer getId() {
		return id;
	}

	/**
	 * Plain assignment with no uniqueness or non-null check. Callers are responsible for keeping
	 * the identifier consistent with wherever the record is stored.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Returns the stored Date instance, not a copy, so mutating it changes this invoice.
	 */
	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * Stores the caller's Date reference. Later mutation of that Date by the caller shows through
	 * this invoice.
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSerieBase() {
		return serieBase;
	}

	public void setSerieBase(String serieBase) {
		this.serieBase = serieBase;
	}

	public String getSerieNumero() {
		return serieNumero;
	}

	public void setSerieNumero(String serieNumero) {
		this.serieNumero = serieNumero;
	}

	/**
	 * Returns the same Date object that setFechaEmision received, with no defensive copy.
	 */
	public Date getFechaEmision() {
		return fechaEmision;
	}

	public void setFechaEmision(Date fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public Date getFechaRecepcion() {
		return fechaRecepcion;
	}

	public void setFechaRecepcion(Date fechaRecepcion) {
		this.fechaRecepcion = fechaRecepcion;
	}

	public Date getFechaContabilizacion() {
		return fechaContabilizacion;
	}

	public void setFechaContabilizacion(Date fechaContabilizacion) {
		this.fechaContabilizacion = fechaContabilizacion;
	}

	public Date getFechaOperacion() {
		return fechaOperacion;
	}

	public void setFechaOperacion(Date fechaOperacion) {
		this.fechaOperacion = fechaOperacion;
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

	public String getCodigoPedido() {
		return codigoPedido;
	}

	public void setCodigoPedido(String codigoPedido) {
		this.codigoPedido = codigoPedido;
	}

	public String getCodigoContrato() {
		return codigoContrato;
	}

	public void setCodigoContrato(String codigoContrato) {
		this.codigoContrato = codigoContrato;
	}

	public Date getFechaVencimiento() {
		return fechaVencimiento;
	}

	public void setFechaVencimiento(Date fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}

	public String getNumeroAlbaran() {
		return numeroAlbaran;
	}

	public void setNumeroAlbaran(String numeroAlbaran) {
		this.numeroAlbaran = numeroAlbaran;
	}

	/**
	 * BigDecimal is immutable, so returning the field directly cannot let callers alter the stored
	 * amount.
	 */
	public BigDecimal getGastosFinancieros() {
		return gastosFinancieros;
	}

	public void setGastosFinancieros(BigDecimal gastosFinancieros) {
		this.gastosFinancieros = gastosFinancieros;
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

	/**
	 * Returns the stored total as given. It is not recomputed from bruto, descuento, baseImponible
	 * or the tax fields.
	 */
	public BigDecimal getImporteTotal() {
		return importeTotal;
	}

	public void setImporteTotal(BigDecimal importeTotal) {
		this.importeTotal = importeTotal;
	}

	public Integer getOrigen() {
		return origen;
	}

	public void setOrigen(Integer origen) {
		this.origen = origen;
	}

	/**
	 * May return null when unset, so comparing with == against an int literal unboxes and can
	 * throw NullPointerException.
	 */
	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	/**
	 * Boxed state code. Use equals or a null check before unboxing.
	 */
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
	
	public String getRutaNuevaRecibida() {
		return rutaNuevaRecibida;
	}

	public void setRutaNuevaRecibida(String rutaNuevaRecibida) {
		this.rutaNuevaRecibida = rutaNuevaRecibida;
	}

	/**
	 * Returns the id of the amended invoice, or null when none was set. Nothing here distinguishes
	 * a non-corrective invoice from one whose link was never filled in.
	 */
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
	 * Returns the boxed flag, so an unguarded use such as if (isEnviadoBorrador()) throws
	 * NullPointerException when the value is null. Use Boolean.TRUE.equals(...) to treat null as
	 * false.
	 */
	public Boolean isEnviadoBorrador() {
		return enviadoBorrador;
	}

	/**
	 * Accepts null, TRUE or FALSE, and both getters observe the value unchanged.
	 */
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

	public String getDescripcionGeneral() {
		return descripcionGeneral;
	}

	public void setDescripcionGeneral(String descripcionGeneral) {
		this.descripcionGeneral = descripcionGeneral;
	}

	public String getNumeroExpediente() {
		return numeroExpediente;
	}

	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
	}

	public Integer getTipoPago() {
		return tipoPago;
	}

	public void setTipoPago(Integer tipoPago) {
		this.tipoPago = tipoPago;
	}

	public String getMotivoRectificacionDescPlus() {
		return motivoRectificacionDescPlus;
	}

	public void setMotivoRectificacionDescPlus(String motivoRectificacionDescPlus) {
		this.motivoRectificacionDescPlus = motivoRectificacionDescPlus;
	}

	public String getAsientoContable() {
		return asientoContable;
	}

	public void setAsientoContable(String asientoContable) {
		this.asientoContable = asientoContable;
	}

	public String getRegistroEntrada() {
		return registroEntrada;
	}

	public void setRegistroEntrada(String registroEntrada) {
		this.registroEntrada = registroEntrada;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	/**
	 * Second getter for the same field as isEnviadoBorrador. merge reads this one, and both return
	 * the identical value.
	 */
	public Boolean getEnviadoBorrador() {
		return enviadoBorrador;
	}

	/**
	 * Returns the live set itself, so adding or removing elements through the result changes this
	 * invoice's collection directly.
	 */
	public Set<AdjuntoFacturaRecibida> getAdjuntosFacturaRecibida() {
		return adjuntosFacturaRecibida;
	}

	/**
	 * Replaces the set reference rather than copying elements. The caller and this object then
	 * share one set, and passing null leaves the getter returning null.
	 */
	public void setAdjuntosFacturaRecibida(
			Set<AdjuntoFacturaRecibida> adjuntosFacturaRecibida) {
		this.adjuntosFacturaRecibida = adjuntosFacturaRecibida;
	}

	/**
	 * Live view of the line set. Changes made through the returned set apply to this invoice.
	 */
	public Set<LineaFacturaRecibida> getLineasFacturaRecibida() {
		return lineasFacturaRecibida;
	}

	/**
	 * Stores the given set as is; no element is copied or checked, and null is accepted.
	 */
	public void setLineasFacturaRecibida(
			Set<LineaFacturaRecibida> lineasFacturaRecibida) {
		this.lineasFacturaRecibida = lineasFacturaRecibida;
	}

	/**
	 * Returns the live legal-text set held by this invoice.
	 */
	public Set<LiteralLegalFacturaRecibida> getLiteralesLegalesFacturaRecibida() {
		return literalesLegalesFacturaRecibida;
	}

	/**
	 * Swaps in the caller's set reference, which both sides then share.
	 */
	public void setLiteralesLegalesFacturaRecibida(
			Set<LiteralLegalFacturaRecibida> literalesLegalesFacturaRecibida) {
		this.literalesLegalesFacturaRecibida = literalesLegalesFacturaRecibida;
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

	public String getEmisorPais() {
		return emisorPais;
	}

	public void setEmisorPais(String emisorPais) {
		this.emisorPais = emisorPais;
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

	
	/**
	 * Stores the issuer's extra-data text unchanged, null included.
	 */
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

	public Integer getReceptorTipo() {
		return receptorTipo;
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

	public String getReceptorPais() {
		return receptorPais;
	}

	public void setReceptorPais(String receptorPais) {
		this.receptorPais = receptorPais;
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

	/**
	 * Boxed identification-type code for the receiver. No check ties it to the format of
	 * receptorCif.
	 */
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

	public void setReceptorDescripcionDepartamento(
			String receptorDescripcionDepartamento) {
		this.receptorDescripcionDepartamento = receptorDescripcionDepartamento;
	}

	public String getReceptorCorreo() {
		return receptorCorreo;
	}

	public void setReceptorCorreo(String receptorCorreo) {
		this.receptorCorreo = receptorCorreo;
	}
	
	/**
	 * Overwrites this instance with the source's values through the setters, then returns this so
	 * calls can be chained. Nulls are copied too: if this holds serieNumero "A" and the source
	 * holds null, serieNumero becomes null afterwards. The id is never touched. Collections and
	 * CentroAdministrativo objects are assigned by reference, so afterwards both instances share
	 * them. A null argument throws NullPointerException at the first getter call.
	 */
	public FacturaRecibida merge(FacturaRecibida merge) {
		// Timestamp and version come first; the order of these assignments has no effect because
		// each setter writes only its own field.
		this.setTimestamp(merge.getTimestamp());
		this.setVersion(merge.getVersion());

		// Validation status and its three dates are copied together, including any nulls held by
		// the source.
		this.setValidacionEstado(merge.getValidacionEstado());
		this.setValidacionFormatoFecha(merge.getValidacionFormatoFecha());
		this.setValidacionContableFecha(merge.getValidacionContableFecha());
		this.setValidacionFirmaFecha(merge.getValidacionFirmaFecha());

		// Extension date and previous type are copied as a pair.
		this.setAmpliacionFecha(merge.getAmpliacionFecha());
		this.setAmpliacionTipoAnterior(merge.getAmpliacionTipoAnterior());

		// Series, dates and reference codes of the invoice. Each Date copied here is the source's
		// object, now shared by both invoices.
		this.setSerieBase(merge.getSerieBase());
		this.setSerieNumero(merge.getSerieNumero());
		this.setFechaEmision(merge.getFechaEmision());
		this.setFechaRecepcion(merge.getFechaRecepcion());
		this.setFechaContabilizacion(merge.getFechaContabilizacion());
		this.setFechaOperacion(merge.getFechaOperacion());
		this.setFechaFacturacionInicio(merge.getFechaFacturacionInicio());
		this.setFechaFacturacionFin(merge.getFechaFacturacionFin());
		this.setCodigoPedido(merge.getCodigoPedido());
		this.setCodigoContrato(merge.getCodigoContrato());
		this.setFechaVencimiento(merge.getFechaVencimiento());
		this.setNumeroAlbaran(merge.getNumeroAlbaran());
		// Amounts are copied one by one without recomputation, so the totals end up exactly as the
		// source stored them, consistent or not.
		this.setGastosFinancieros(merge.getGastosFinancieros());
		this.setDivisa(merge.getDivisa());
		this.setBruto(merge.getBruto());
		this.setDescuento(merge.getDescuento());
		this.setBaseImponible(merge.getBaseImponible());
		this.setImpuestos(merge.getImpuestos());
		this.setImpuestosRetenidos(merge.getImpuestosRetenidos());
		this.setImporteTotal(merge.getImporteTotal());
		this.setImporteTotalMasGastos(merge.getImporteTotalMasGastos());
		// Type, origin and state codes replace this instance's values, including with null.
		this.setTipo(merge.getTipo());
		this.setOrigen(merge.getOrigen());
		this.setEstado(merge.getEstado());

		// All four path strings are taken from the source, so a source with a null PDF path clears
		// this one's.
		this.setRutaSyrador(merge.getRutaSyrador());
		this.setRutaPDF(merge.getRutaPDF());
		this.setRutaNuevaRecibida(merge.getRutaNuevaRecibida());
		this.setNombreRutaOriginal(merge.getNombreRutaOriginal());

		// Correction link and codes are copied without checking that idFacturaOriginal refers to
		// an existing invoice.
		this.setIdFacturaOriginal(merge.getIdFacturaOriginal());
		this.setCriterioRectificacion(merge.getCriterioRectificacion());
		this.setMotivoRectificacion(merge.getMotivoRectificacion());
		
		// Reads through getEnviadoBorrador, which returns the same field as isEnviadoBorrador.
		this.setEnviadoBorrador(merge.getEnviadoBorrador());
		this.setContactoAdicionalReceptor(merge.getContactoAdicionalReceptor());
		this.setInformacionAdicional(merge.getInformacionAdicional());
		this.setDescripcionGeneral(merge.getDescripcionGeneral());

		// Payment type is copied here; numeroExpediente follows further down.
		this.setTipoPago(merge.getTipoPago());

		this.setMotivoRectificacionDescPlus(merge
				.getMotivoRectificacionDescPlus());

		// Accounting entry, register entry and remarks are copied as plain strings.
		this.setAsientoContable(merge.getAsientoContable());
		this.setRegistroEntrada(merge.getRegistroEntrada());
		this.setObservaciones(merge.getObservaciones());

		// After these three calls this invoice and the source hold the very same set objects.
		// Adding a line to one shows up in the other, and clearing one empties both.
		this.setAdjuntosFacturaRecibida(merge.getAdjuntosFacturaRecibida());
		this.setLineasFacturaRecibida(merge.getLineasFacturaRecibida());
		this.setLiteralesLegalesFacturaRecibida(merge
				.getLiteralesLegalesFacturaRecibida());

		this.setInformacionAdicional(merge.getInformacionAdicional());

		// File number is copied after the collections; the order matters only to readers, since
		// the fields are independent.
		this.setNumeroExpediente(merge.getNumeroExpediente());

		// Issuer block, copied in declaration order, with the issuer's extra contact taken last.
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
		this.setContactoAdicionalEmisor(merge.getContactoAdicionalEmisor());

		// Receiver block, including identification type and department fields.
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
		this.setReceptorPais(merge.getReceptorPais());
		this.setReceptorCif(merge.getReceptorCif());
		this.setReceptorTipoIdentificacion(merge.getReceptorTipoIdentificacion());
		this.setReceptorNumeroDepartamento(merge.getReceptorNumeroDepartamento());
		this.setReceptorDescripcionDepartamento(merge.getReceptorDescripcionDepartamento());
		this.setReceptorCorreo(merge.getReceptorCorreo());
		
		//DIR3
		this.setOficinaContableCentreCode(merge.getOficinaContableCentreCode());
		// Flat strings of the first centre group, fourteen fields copied one by one.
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
		this.setOficinaContablePais(merge.getOficinaContablePais());
		this.setOficinaContableEmail(merge.getOficinaContableEmail());
		this.setOficinaContableTelefono(merge.getOficinaContableTelefono());
		
		// Second centre group, copied with the same fourteen-field pattern.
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
		
		// Third centre group, same pattern as the two before.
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
		
		// Fourth centre group, same pattern.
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
		
		// The four CentroAdministrativo references are assigned directly, so both invoices then
		// point at the same centre objects. These calls do not reconcile the references with the
		// flat strings copied just above.
		this.setOficinaContable(merge.getOficinaContable());
		this.setOrganoGestor(merge.getOrganoGestor());
		this.setUnidadTramitadora(merge.getUnidadTramitadora());
		this.setOrganoProponente(merge.organoProponente);
		
		// Contracting-party data version is the last value copied.
		this.setVersionDatosContratante(merge.getVersionDatosContratante());
		
		// Returns the receiver, not the source, so chained calls keep operating on the merged
		// instance.
		return this;
	}

	/**
	 * Plain setter for the validation status code; merge relies on it.
	 */
	public void setValidacionEstado(Integer validacionEstado) {
		this.validacionEstado = validacionEstado;
	}

	public Integer getValidacionEstado() {
		return validacionEstado;
	}

	/**
	 * Stores the given Date reference without copying it.
	 */
	public void setValidacionFormatoFecha(Date validacionFormatoFecha) {
		this.validacionFormatoFecha = validacionFormatoFecha;
	}

	public Date getValidacionFormatoFecha() {
		return validacionFormatoFecha;
	}

	public void setValidacionContableFecha(Date validacionContableFecha) {
		this.validacionContableFecha = validacionContableFecha;
	}

	public Date getValidacionContableFecha() {
		return validacionContableFecha;
	}

	public void setValidacionFirmaFecha(Date validacionFirmaFecha) {
		this.validacionFirmaFecha = validacionFirmaFecha;
	}

	public Date getValidacionFirmaFecha() {
		return validacionFirmaFecha;
	}

	/**
	 * Extension date is stored as given, null included.
	 */
	public void setAmpliacionFecha(Date ampliacionFecha) {
		this.ampliacionFecha = ampliacionFecha;
	}

	public Date getAmpliacionFecha() {
		return ampliacionFecha;
	}

	public void setAmpliacionTipoAnterior(String ampliacionTipoAnterior) {
		this.ampliacionTipoAnterior = ampliacionTipoAnterior;
	}

	public String getAmpliacionTipoAnterior() {
		return ampliacionTipoAnterior;
	}

	/**
	 * Original file name stored as given; merge copies it along with the other paths.
	 */
	public void setNombreRutaOriginal(String nombreRutaOriginal) {
		this.nombreRutaOriginal = nombreRutaOriginal;
	}

	public String getNombreRutaOriginal() {
		return nombreRutaOriginal;
	}

	/**
	 * Stored independently of importeTotal and gastosFinancieros; nothing here adds them together.
	 */
	public void setImporteTotalMasGastos(BigDecimal importeTotalMasGastos) {
		this.importeTotalMasGastos = importeTotalMasGastos;
	}

	public BigDecimal getImporteTotalMasGastos() {
		return importeTotalMasGastos;
	}

	/**
	 * Extra issuer contact, copied by merge at the end of the issuer block.
	 */
	public String getContactoAdicionalEmisor() {
		return contactoAdicionalEmisor;
	}

	public void setContactoAdicionalEmisor(String contactoAdicionalEmisor) {
		this.contactoAdicionalEmisor = contactoAdicionalEmisor;
	}

	public String getVersionDatosContratante() {
		return versionDatosContratante;
	}

	/**
	 * Plain setter; merge copies this value after all centre data.
	 */
	public void setVersionDatosContratante(String versionDatosContratante) {
		this.versionDatosContratante = versionDatosContratante;
	}

	/**
	 * Flat string accessors for the first centre group. They read and write only the strings,
	 * never the oficinaContable reference.
	 */
	public String getOficinaContableCentreCode() {
		return oficinaContableCentreCode;
	}

	public void setOficinaContableCentreCode(String oficinaContableCentreCode) {
		this.oficinaContableCentreCode = oficinaContableCentreCode;
	}

	public String getOficinaContableCentreDescription() {
		return oficinaContableCentreDescription;
	}

	public void setOficinaContableCentreDescription(
			String oficinaContableCentreDescription) {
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

	public void setOficinaContablePrimerApellido(
			String oficinaContablePrimerApellido) {
		this.oficinaContablePrimerApellido = oficinaContablePrimerApellido;
	}

	public String getOficinaContableSegundoApellido() {
		return oficinaContableSegundoApellido;
	}

	public void setOficinaContableSegundoApellido(
			String oficinaContableSegundoApellido) {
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

	public String getOficinaContablePais() {
		return oficinaContablePais;
	}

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

	/**
	 * Accessors for the second centre group's strings, independent of the organoGestor reference.
	 */
	public String getOrganoGestorCentreCode() {
		return organoGestorCentreCode;
	}

	public void setOrganoGestorCentreCode(String organoGestorCentreCode) {
		this.organoGestorCentreCode = organoGestorCentreCode;
	}

	public String getOrganoGestorCentreDescription() {
		return organoGestorCentreDescription;
	}

	public void setOrganoGestorCentreDescription(
			String organoGestorCentreDescription) {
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

	/**
	 * Accessors for the third centre group's strings, separate from the unidadTramitadora
	 * reference.
	 */
	public String getUnidadTramitadoraCentreCode() {
		return unidadTramitadoraCentreCode;
	}

	public void setUnidadTramitadoraCentreCode(String unidadTramitadoraCentreCode) {
		this.unidadTramitadoraCentreCode = unidadTramitadoraCentreCode;
	}

	public String getUnidadTramitadoraCentreDescription() {
		return unidadTramitadoraCentreDescription;
	}

	public void setUnidadTramitadoraCentreDescription(
			String unidadTramitadoraCentreDescription) {
		this.unidadTramitadoraCentreDescription = unidadTramitadoraCentreDescription;
	}

	public String getUnidadTramitadoraRoleTypeCode() {
		return unidadTramitadoraRoleTypeCode;
	}

	public void setUnidadTramitadoraRoleTypeCode(
			String unidadTramitadoraRoleTypeCode) {
		this.unidadTramitadoraRoleTypeCode = unidadTramitadoraRoleTypeCode;
	}

	public String getUnidadTramitadoraCodEntidadRel() {
		return unidadTramitadoraCodEntidadRel;
	}

	public void setUnidadTramitadoraCodEntidadRel(
			String unidadTramitadoraCodEntidadRel) {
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

	public void setUnidadTramitadoraPrimerApellido(
			String unidadTramitadoraPrimerApellido) {
		this.unidadTramitadoraPrimerApellido = unidadTramitadoraPrimerApellido;
	}

	public String getUnidadTramitadoraSegundoApellido() {
		return unidadTramitadoraSegundoApellido;
	}

	public void setUnidadTramitadoraSegundoApellido(
			String unidadTramitadoraSegundoApellido) {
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

	public void setUnidadTramitadoraCodigoPostal(
			String unidadTramitadoraCodigoPostal) {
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

	/**
	 * Accessors for the fourth centre group's strings, separate from the organoProponente
	 * reference.
	 */
	public String getOrganoProponenteCentreCode() {
		return organoProponenteCentreCode;
	}

	public void setOrganoProponenteCentreCode(String organoProponenteCentreCode) {
		this.organoProponenteCentreCode = organoProponenteCentreCode;
	}

	public String getOrganoProponenteCentreDescription() {
		return organoProponenteCentreDescription;
	}

	public void setOrganoProponenteCentreDescription(
			String organoProponenteCentreDescription) {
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

	public void setOrganoProponenteCodEntidadRel(
			String organoProponenteCodEntidadRel) {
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

	public void setOrganoProponentePrimerApellido(
			String organoProponentePrimerApellido) {
		this.organoProponentePrimerApellido = organoProponentePrimerApellido;
	}

	public String getOrganoProponenteSegundoApellido() {
		return organoProponenteSegundoApellido;
	}

	public void setOrganoProponenteSegundoApellido(
			String organoProponenteSegundoApellido) {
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
	 * Returns the centre object itself, so changes made through it affect every invoice that
	 * shares the reference, for example after a merge.
	 */
	public CentroAdministrativo getOficinaContable() {
		return oficinaContable;
	}

	/**
	 * Assigns the reference only; the flat oficinaContable strings keep their previous values.
	 */
	public void setOficinaContable(CentroAdministrativo oficinaContable) {
		this.oficinaContable = oficinaContable;
	}

	public CentroAdministrativo getOrganoGestor() {
		return organoGestor;
	}

	/**
	 * Reference assignment only; the organoGestor strings are not refreshed from the object.
	 */
	public void setOrganoGestor(CentroAdministrativo organoGestor) {
		this.organoGestor = organoGestor;
	}

	public CentroAdministrativo getUnidadTramitadora() {
		return unidadTramitadora;
	}

	/**
	 * Reference assignment only; the unidadTramitadora strings are left as they were.
	 */
	public void setUnidadTramitadora(CentroAdministrativo unidadTramitadora) {
		this.unidadTramitadora = unidadTramitadora;
	}

	public CentroAdministrativo getOrganoProponente() {
		return organoProponente;
	}

	/**
	 * Reference assignment only; the organoProponente strings are left as they were.
	 */
	public void setOrganoProponente(CentroAdministrativo organoProponente) {
		this.organoProponente = organoProponente;
	}

	/**
	 * Returns the stored Date object, with no copy.
	 */
	public Date getFechaEmisionFacturaOrigen() {
		return fechaEmisionFacturaOrigen;
	}
	
	/**
	 * Stores the caller's Date reference as is, null allowed.
	 */
	public void setFechaEmisionFacturaOrigen(Date fechaEmisionFacturaOrigen) {
		this.fechaEmisionFacturaOrigen = fechaEmisionFacturaOrigen;
	}
	
	
}
