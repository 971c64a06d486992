/*
 * Persistent client or supplier: identity and address data, the web-service settings used to send
 * it invoices, the version of its contracting-authority data and the set of its invoices. Most
 * members are plain accessors, but the country and the send address are derived. pais stores a
 * code while getPais and setPais work with names, and getWsEndpoint picks one of three stored
 * addresses according to wsFace. merge copies one instance onto another through these same
 * accessors, so it depends on setPais accepting a value that is already a code.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.syrador.persistent.model.helper.PersonaHelper;

/**
 * Cliente o proveedor (rol 0, 1 o 2 = ambos), with the web-service data used to send it
 * invoices and the DIR3 data (datos de contratante) of public administrations.
 */
public class Receptor implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private Integer rol;
	private Integer tipo;
	/**
	 * getCodigoPais compares this with PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE to decide
	 * whether a missing country defaults to Spain.
	 */
	private Integer tipoResidencia;
	private String razonSocial;
	private String nombre;
	private String primerApellido;
	private String segundoApellido;
	private String direccion;
	private String codigoPostal;
	private String poblacion;
	private String provincia;
	/**
	 * Holds the country code (PaisType value, e.g. "ESP"), not the name. The getPais and setPais
	 * accessors convert from and to the name; getCodigoPais returns the code itself.
	 */
	private String pais;
	private String cif;
	private String correo;
	private Integer tipoIdentificacion;
	private String contactoAdicional;
	private String correoEnvio;
	private String numeroDepartamento;
	private String descripcionDepartamento;
	/**
	 * Read by getWsEndpoint only when the address chosen by wsFace is null.
	 */
	private String wsEndpoint;
	private String wsEndpointEfactur;
	private String wsEndpointFace;
	/**
	 * Selector read by getWsEndpoint. The text "0" picks wsEndpointEfactur; any other value, null
	 * included, picks wsEndpointFace.
	 */
	private String wsFace;
	private String wsOperation;
	private String wsNamespace;
	private String wsNodename;
	private String archivoDatosContratante;
	/**
	 * Version of the datos contratante file last loaded, as text holding an integer.
	 */
	private String versionDatosContratante;
	/**
	 * FacturaHelper.csv2Factura uses this as the invoice version when the CSV row gives none.
	 */
	private String versionSyrador;
	private Integer firmaEnvioFacturas;
	private Boolean favorito;
	/**
	 * Default payment type. A CSV-imported invoice takes it when its row has no numeric one.
	 */
	private Integer tipoPago;
	private Integer tipoPagoDiferencial;
	/**
	 * Invoices of this receptor. The link is kept by Factura.receptor; merge does not copy
	 * this set.
	 */
	private Set<Factura> facturas = new HashSet<Factura>(0);

	public Receptor() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getRol() {
		return this.rol;
	}

	public void setRol(Integer rol) {
		this.rol = rol;
	}

	public Integer getTipo() {
		return this.tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipoResidencia() {
		return this.tipoResidencia;
	}

	public void setTipoResidencia(Integer tipoResidencia) {
		this.tipoResidencia = tipoResidencia;
	}

	public String getRazonSocial() {
		return this.razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getPrimerApellido() {
		return this.primerApellido;
	}

	public void setPrimerApellido(String primerApellido) {
		this.primerApellido = primerApellido;
	}

	public String getSegundoApellido() {
		return this.segundoApellido;
	}

	public void setSegundoApellido(String segundoApellido) {
		this.segundoApellido = segundoApellido;
	}

	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getCodigoPostal() {
		return this.codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getPoblacion() {
		return this.poblacion;
	}

	public void setPoblacion(String poblacion) {
		this.poblacion = poblacion;
	}

	public String getProvincia() {
		return this.provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	/**
	 * A resident (tipoResidencia 0) has Spain as country, as CrearReceptorWindow fixes it, also
	 * when none is stored (receivers loaded from the receivers list have no country).
	 */
	public String getCodigoPais() {
		// Integer.valueOf(...).equals avoids unboxing, so a null tipoResidencia fails the test
		// instead of throwing. The default only applies while nothing is stored: a stored code is
		// returned unchanged even for a resident, and a non-resident with no code gives null.
		if (this.pais == null && Integer.valueOf(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE).equals(this.tipoResidencia)) {
			return PersonaHelper.convertPaisToCodigo().get(PersonaHelper.ESPANIA);
		}
		return this.pais;
	}

	/**
	 * Translates the country code (getCodigoPais) to a country name through
	 * PersonaHelper.convertCodigoToPais. A code missing from that map gives null.
	 */
	public String getPais() {
		// The lookup goes through getCodigoPais rather than the field, so a resident with no
		// stored code still gets the Spain name here.
		Map<String, String> mapaPaises = PersonaHelper.convertCodigoToPais();
		return mapaPaises.get(getCodigoPais());
	}

	/**
	 * Takes a country name, as the screens list them, and keeps only its code. A value that is
	 * already a code, as the invoice import passes, is kept as it is. Anything else, null included,
	 * leaves the field null.
	 */
	public void setPais(String pais) {
		// The value is first looked up as a name. If it is not a listed name, the code map is
		// checked so that a code passes through. For example, if "ESP" is not a name key, the
		// first lookup gives null, "ESP" is found among the codes and stored as it is.
		String codigoPais = PersonaHelper.convertPaisToCodigo().get(pais);
		if (codigoPais == null && PersonaHelper.convertCodigoToPais().containsKey(pais)) {
			codigoPais = pais;
		}
		this.pais = codigoPais;
	}

	public String getCif() {
		return this.cif;
	}

	public void setCif(String cif) {
		this.cif = cif;
	}

	public String getCorreo() {
		return this.correo;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public Integer getTipoIdentificacion() {
		return this.tipoIdentificacion;
	}

	public void setTipoIdentificacion(Integer tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getContactoAdicional() {
		return this.contactoAdicional;
	}

	public void setContactoAdicional(String contactoAdicional) {
		this.contactoAdicional = contactoAdicional;
	}

	public String getCorreoEnvio() {
		return this.correoEnvio;
	}

	public void setCorreoEnvio(String correoEnvio) {
		this.correoEnvio = correoEnvio;
	}

	public String getNumeroDepartamento() {
		return this.numeroDepartamento;
	}

	public void setNumeroDepartamento(String numeroDepartamento) {
		this.numeroDepartamento = numeroDepartamento;
	}

	public String getDescripcionDepartamento() {
		return this.descripcionDepartamento;
	}

	public void setDescripcionDepartamento(String descripcionDepartamento) {
		this.descripcionDepartamento = descripcionDepartamento;
	}

	/**
	 * The address invoices are sent to, kept as CrearReceptorWindow and the receivers list keep
	 * it: wsEndpointEfactur for the eFaktur type ("0"), wsEndpointFace for the others. The
	 * wsEndpoint field, which nothing fills any more, is only the fallback.
	 */
	public String getWsEndpoint() {
		// "0".equals puts the constant first, so a null wsFace selects the FACe address instead of
		// throwing. Worked case: wsFace "0", wsEndpointEfactur null and wsEndpoint set; the first
		// pick is null, so wsEndpoint is returned.
		String endpoint = "0".equals(this.wsFace) ? this.wsEndpointEfactur : this.wsEndpointFace;
		return endpoint != null ? endpoint : this.wsEndpoint;
	}

	/**
	 * Writes only the fallback field. While the endpoint selected by wsFace is set, getWsEndpoint
	 * keeps returning that one, so a set followed by a get is not a round trip.
	 */
	public void setWsEndpoint(String wsEndpoint) {
		this.wsEndpoint = wsEndpoint;
	}

	public String getWsEndpointEfactur() {
		return this.wsEndpointEfactur;
	}

	public void setWsEndpointEfactur(String wsEndpointEfactur) {
		this.wsEndpointEfactur = wsEndpointEfactur;
	}

	public String getWsEndpointFace() {
		return this.wsEndpointFace;
	}

	public void setWsEndpointFace(String wsEndpointFace) {
		this.wsEndpointFace = wsEndpointFace;
	}

	public String getWsFace() {
		return this.wsFace;
	}

	public void setWsFace(String wsFace) {
		this.wsFace = wsFace;
	}

	public String getWsOperation() {
		return this.wsOperation;
	}

	public void setWsOperation(String wsOperation) {
		this.wsOperation = wsOperation;
	}

	public String getWsNamespace() {
		return this.wsNamespace;
	}

	public void setWsNamespace(String wsNamespace) {
		this.wsNamespace = wsNamespace;
	}

	public String getWsNodename() {
		return this.wsNodename;
	}

	public void setWsNodename(String wsNodename) {
		this.wsNodename = wsNodename;
	}

	public String getArchivoDatosContratante() {
		return this.archivoDatosContratante;
	}

	public void setArchivoDatosContratante(String archivoDatosContratante) {
		this.archivoDatosContratante = archivoDatosContratante;
	}

	public String getVersionDatosContratante() {
		return this.versionDatosContratante;
	}

	public void setVersionDatosContratante(String versionDatosContratante) {
		this.versionDatosContratante = versionDatosContratante;
	}

	public String getVersionSyrador() {
		return this.versionSyrador;
	}

	public void setVersionSyrador(String versionSyrador) {
		this.versionSyrador = versionSyrador;
	}

	public Integer getFirmaEnvioFacturas() {
		return this.firmaEnvioFacturas;
	}

	public void setFirmaEnvioFacturas(Integer firmaEnvioFacturas) {
		this.firmaEnvioFacturas = firmaEnvioFacturas;
	}

	public Boolean getFavorito() {
		return this.favorito;
	}

	public void setFavorito(Boolean favorito) {
		this.favorito = favorito;
	}

	public Integer getTipoPago() {
		return this.tipoPago;
	}

	public void setTipoPago(Integer tipoPago) {
		this.tipoPago = tipoPago;
	}

	public Integer getTipoPagoDiferencial() {
		return this.tipoPagoDiferencial;
	}

	public void setTipoPagoDiferencial(Integer tipoPagoDiferencial) {
		this.tipoPagoDiferencial = tipoPagoDiferencial;
	}

	/**
	 * Returns the live set rather than a copy, so adding or removing through it changes this
	 * instance's collection.
	 */
	public Set<Factura> getFacturas() {
		return this.facturas;
	}

	public void setFacturas(Set<Factura> facturas) {
		this.facturas = facturas;
	}

	/**
	 * Copies every field except id and the facturas set, nulls included, and returns this, so
	 * the home saves the instance its session already holds.
	 */
	public Receptor merge(Receptor merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setRol(merge.getRol());
		this.setTipo(merge.getTipo());
		this.setTipoResidencia(merge.getTipoResidencia());
		this.setRazonSocial(merge.getRazonSocial());
		this.setNombre(merge.getNombre());
		this.setPrimerApellido(merge.getPrimerApellido());
		this.setSegundoApellido(merge.getSegundoApellido());
		this.setDireccion(merge.getDireccion());
		this.setCodigoPostal(merge.getCodigoPostal());
		this.setPoblacion(merge.getPoblacion());
		this.setProvincia(merge.getProvincia());
		// The code is copied as it is; setPais keeps a value that is already a code.
		this.setPais(merge.getCodigoPais());
		this.setCif(merge.getCif());
		this.setCorreo(merge.getCorreo());
		this.setTipoIdentificacion(merge.getTipoIdentificacion());
		this.setContactoAdicional(merge.getContactoAdicional());
		this.setCorreoEnvio(merge.getCorreoEnvio());
		this.setNumeroDepartamento(merge.getNumeroDepartamento());
		this.setDescripcionDepartamento(merge.getDescripcionDepartamento());
		// getWsEndpoint returns the derived address, so the source's selected endpoint is stored
		// in this wsEndpoint field even when its own wsEndpoint was null. The specific endpoints
		// and wsFace copied next still decide what getWsEndpoint returns here.
		this.setWsEndpoint(merge.getWsEndpoint());
		this.setWsEndpointEfactur(merge.getWsEndpointEfactur());
		this.setWsEndpointFace(merge.getWsEndpointFace());
		this.setWsFace(merge.getWsFace());
		this.setWsOperation(merge.getWsOperation());
		this.setWsNamespace(merge.getWsNamespace());
		this.setWsNodename(merge.getWsNodename());
		this.setArchivoDatosContratante(merge.getArchivoDatosContratante());
		this.setVersionDatosContratante(merge.getVersionDatosContratante());
		this.setVersionSyrador(merge.getVersionSyrador());
		this.setFirmaEnvioFacturas(merge.getFirmaEnvioFacturas());
		this.setFavorito(merge.getFavorito());
		this.setTipoPago(merge.getTipoPago());
		this.setTipoPagoDiferencial(merge.getTipoPagoDiferencial());
		return this;
	}
}
