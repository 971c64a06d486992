/*
 * A serializable record of an installation's registration details, with an Integer id for
 * persistence and every other field stored as a String. Besides accessors and a full constructor,
 * it offers merge, which copies every field except id from another instance onto this one and
 * returns this, so a loaded persistent copy can take new values.
 */
package net.syrador.persistent.model.hbm;

public class RegisterEfaktur implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String nInstalacion;
	private String email;
	private String nif;
	private String denominacion;
	private String provPais;
	private String soInstalacion;
	private String sOVersion;
	/**
	 * The update date is held as a String, so no parsing or validation happens in this class.
	 */
	private String fechaActualizacion;

	public RegisterEfaktur() {
	}

	public RegisterEfaktur(Integer id, String nInstalacion, String email, String nif, String denominacion,
			String provPais, String soInstalacion, String sOVersion, String fechaActualizacion) {
		this.id = id;
		this.nInstalacion = nInstalacion;
		this.email = email;
		this.nif = nif;
		this.denominacion = denominacion;
		this.provPais = provPais;
		this.soInstalacion = soInstalacion;
		this.sOVersion = sOVersion;
		this.fechaActualizacion = fechaActualizacion;
	}

	/**
	 * The accessor names keep the lowercase n, so JavaBeans-style introspection sees the property
	 * as nInstalacion; renaming them changes that property name.
	 */
	public String getnInstalacion() {
		return nInstalacion;
	}

	public void setnInstalacion(String nInstalacion) {
		this.nInstalacion = nInstalacion;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	public String getDenominacion() {
		return denominacion;
	}

	public void setDenominacion(String denominacion) {
		this.denominacion = denominacion;
	}

	public String getProvPais() {
		return provPais;
	}

	public void setProvPais(String provPais) {
		this.provPais = provPais;
	}

	public String getsOVersion() {
		return sOVersion;
	}

	public void setsOVersion(String sOVersion) {
		this.sOVersion = sOVersion;
	}

	public String getFechaActualizacion() {
		return fechaActualizacion;
	}

	public void setFechaActualizacion(String fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the soInstalacion
	 */
	public String getSoInstalacion() {
		return soInstalacion;
	}

	/**
	 * @param soInstalacion
	 *            the soInstalacion to set
	 */
	public void setSoInstalacion(String soInstalacion) {
		this.soInstalacion = soInstalacion;
	}

	/**
	 * id is not copied, so the target keeps its identity. Values are copied as they are, including
	 * nulls, so a null in the argument clears the field here.
	 */
	public RegisterEfaktur merge(RegisterEfaktur merge) {
		this.setnInstalacion(merge.getnInstalacion());
		this.setEmail(merge.getEmail());
		this.setNif(merge.getNif());
		this.setDenominacion(merge.getDenominacion());
		this.setProvPais(merge.getProvPais());
		this.setSoInstalacion(merge.getSoInstalacion());
		this.setsOVersion(merge.getsOVersion());
		this.setFechaActualizacion(merge.getFechaActualizacion());
		return this;
	}

}
