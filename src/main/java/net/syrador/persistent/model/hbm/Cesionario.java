/*
 * Persistent record of the assignee of an invoice's collection rights, with the same identity,
 * address, bank and registry fields as Emisor. The country is the one field with logic: it is
 * stored as a code, read back as a name through PersonaHelper's two maps, and accepted on input as
 * either. merge copies everything but id onto a loaded instance and passes the country through as
 * a code, which avoids a name-to-code round trip.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import net.syrador.persistent.model.helper.PersonaHelper;

/**
 * Cesionario al que se ceden los derechos de cobro de una factura.
 */
public class Cesionario implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	/**
	 * tipo and tipoResidencia are integer codes stored as given, with no range check here.
	 */
	private Integer tipo;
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
	/**
	 * cif, correo and the bank fields cuenta, iban and swift are plain text with no checks here.
	 */
	private String cif;
	private String correo;
	private String cuenta;
	private String iban;
	private String swift;
	/**
	 * localidadRegistro through seccion hold the commercial-registry entry as separate optional
	 * text parts.
	 */
	private String localidadRegistro;
	private String hoja;
	private String libro;
	private String tomo;
	private String folio;
	private String otrosDatos;
	private String seccion;

	public Cesionario() {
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
	 * Gives the stored code untouched; anything copying or persisting the country should use this
	 * rather than getPais, which turns an unmapped code into null.
	 */
	public String getCodigoPais() {
		return this.pais;
	}

	/**
	 * Translates the stored code to a country name through PersonaHelper.convertCodigoToPais. A
	 * code missing from that map gives null.
	 */
	public String getPais() {
		// If pais holds a code the map lacks, get returns null, so a caller sees no country even
		// though the field is set.
		Map<String, String> mapaPaises = PersonaHelper.convertCodigoToPais();
		return mapaPaises.get(this.pais);
	}

	/**
	 * Takes a country name, as the screens list them, and keeps only its code. A value that is
	 * already a code, as the invoice import passes, is kept as it is. Anything else, null included,
	 * leaves the field null.
	 */
	public void setPais(String pais) {
		// A name known to convertPaisToCodigo gives its code; when the value is not a known name,
		// get returns null and the next check tries it as a code.
		String codigoPais = PersonaHelper.convertPaisToCodigo().get(pais);
		// The code map accepts the value only if it is one of its keys, so setPais("ESP") keeps
		// "ESP" when "ESP" is a key, while a misspelt name passes neither lookup.
		if (codigoPais == null && PersonaHelper.convertCodigoToPais().containsKey(pais)) {
			codigoPais = pais;
		}
		// Assigned even when null, so unrecognised input clears any country held before.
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

	public String getCuenta() {
		return this.cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}

	public String getIban() {
		return this.iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getSwift() {
		return this.swift;
	}

	public void setSwift(String swift) {
		this.swift = swift;
	}

	public String getLocalidadRegistro() {
		return this.localidadRegistro;
	}

	public void setLocalidadRegistro(String localidadRegistro) {
		this.localidadRegistro = localidadRegistro;
	}

	public String getHoja() {
		return this.hoja;
	}

	public void setHoja(String hoja) {
		this.hoja = hoja;
	}

	public String getLibro() {
		return this.libro;
	}

	public void setLibro(String libro) {
		this.libro = libro;
	}

	public String getTomo() {
		return this.tomo;
	}

	public void setTomo(String tomo) {
		this.tomo = tomo;
	}

	public String getFolio() {
		return this.folio;
	}

	public void setFolio(String folio) {
		this.folio = folio;
	}

	public String getOtrosDatos() {
		return this.otrosDatos;
	}

	public void setOtrosDatos(String otrosDatos) {
		this.otrosDatos = otrosDatos;
	}

	public String getSeccion() {
		return this.seccion;
	}

	public void setSeccion(String seccion) {
		this.seccion = seccion;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public Cesionario merge(Cesionario merge) {
		// A null source throws NullPointerException here before any field changes; the timestamp
		// Date is shared with the source, not cloned.
		this.setTimestamp(merge.getTimestamp());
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
		this.setCuenta(merge.getCuenta());
		this.setIban(merge.getIban());
		this.setSwift(merge.getSwift());
		this.setLocalidadRegistro(merge.getLocalidadRegistro());
		this.setHoja(merge.getHoja());
		this.setLibro(merge.getLibro());
		this.setTomo(merge.getTomo());
		this.setFolio(merge.getFolio());
		this.setOtrosDatos(merge.getOtrosDatos());
		this.setSeccion(merge.getSeccion());
		return this;
	}
}
