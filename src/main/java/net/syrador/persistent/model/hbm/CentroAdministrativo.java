/*
 * Persistent record of one administrative centre attached to a Receptor, carrying its code,
 * description, role code, related-entity codes and a full postal and contact block. The role is
 * plain text and nothing here checks it. Every field is a String except id and the owning
 * Receptor, and merge copies all of them onto a loaded instance so an edited copy can be saved
 * through it.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;

/**
 * Centro administrativo (DIR3) de un receptor: oficina contable, órgano gestor, unidad
 * tramitadora u órgano proponente, según roleTypeCode ("01" a "04"). pais holds the
 * country name as given; no code conversion is done here.
 */
public class CentroAdministrativo implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * Owning receptor; merge copies this reference, so a merged centre follows whatever receptor
	 * the source names, null included.
	 */
	private Receptor receptor;
	/**
	 * centreCode and centreDescription are free text; the setters enforce no length or format.
	 */
	private String centreCode;
	private String centreDescription;
	/**
	 * Stored as text, so "1" and "01" are different values; no padding is applied here.
	 */
	private String roleTypeCode;
	/**
	 * codEntidadRel and codPrimaryEntidadRel hold related-entity codes as given; either may be
	 * null.
	 */
	private String codEntidadRel;
	private String codPrimaryEntidadRel;
	/**
	 * Name and the two surnames are stored separately; no combined display name is built here.
	 */
	private String nombre;
	private String primerApellido;
	private String segundoApellido;
	private String direccion;
	private String codigoPostal;
	private String poblacion;
	private String provincia;
	private String pais;
	private String email;
	private String telefono;

	public CentroAdministrativo() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Receptor getReceptor() {
		return this.receptor;
	}

	public void setReceptor(Receptor receptor) {
		this.receptor = receptor;
	}

	public String getCentreCode() {
		return this.centreCode;
	}

	public void setCentreCode(String centreCode) {
		this.centreCode = centreCode;
	}

	public String getCentreDescription() {
		return this.centreDescription;
	}

	public void setCentreDescription(String centreDescription) {
		this.centreDescription = centreDescription;
	}

	public String getRoleTypeCode() {
		return this.roleTypeCode;
	}

	public void setRoleTypeCode(String roleTypeCode) {
		this.roleTypeCode = roleTypeCode;
	}

	public String getCodEntidadRel() {
		return this.codEntidadRel;
	}

	public void setCodEntidadRel(String codEntidadRel) {
		this.codEntidadRel = codEntidadRel;
	}

	public String getCodPrimaryEntidadRel() {
		return this.codPrimaryEntidadRel;
	}

	public void setCodPrimaryEntidadRel(String codPrimaryEntidadRel) {
		this.codPrimaryEntidadRel = codPrimaryEntidadRel;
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

	public String getPais() {
		return this.pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefono() {
		return this.telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public CentroAdministrativo merge(CentroAdministrativo merge) {
		// The Receptor reference is shared, not copied, and a null source throws
		// NullPointerException at this first call before anything changes.
		this.setReceptor(merge.getReceptor());
		this.setCentreCode(merge.getCentreCode());
		this.setCentreDescription(merge.getCentreDescription());
		this.setRoleTypeCode(merge.getRoleTypeCode());
		this.setCodEntidadRel(merge.getCodEntidadRel());
		this.setCodPrimaryEntidadRel(merge.getCodPrimaryEntidadRel());
		this.setNombre(merge.getNombre());
		this.setPrimerApellido(merge.getPrimerApellido());
		this.setSegundoApellido(merge.getSegundoApellido());
		this.setDireccion(merge.getDireccion());
		this.setCodigoPostal(merge.getCodigoPostal());
		this.setPoblacion(merge.getPoblacion());
		this.setProvincia(merge.getProvincia());
		this.setPais(merge.getPais());
		this.setEmail(merge.getEmail());
		this.setTelefono(merge.getTelefono());
		return this;
	}
}
