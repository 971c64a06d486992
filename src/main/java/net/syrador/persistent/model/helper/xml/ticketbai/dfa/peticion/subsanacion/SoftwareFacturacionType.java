package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The output order is LicenciaTBAI, EntidadDesarrolladora, Nombre, Version. Every field must
 * appear in propOrder, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoftwareFacturacionType", propOrder = { "licenciaTBAI", "entidadDesarrolladora", "nombre", "version" })
public class SoftwareFacturacionType {

	// All four elements are marked required, yet nothing here rejects null. An unset field is left
	// out unless the marshaller validates against a schema.
	@XmlElement(name = "LicenciaTBAI", required = true)
	protected String licenciaTBAI;
	@XmlElement(name = "EntidadDesarrolladora", required = true)
	protected EntidadDesarrolladoraType entidadDesarrolladora;
	@XmlElement(name = "Nombre", required = true)
	protected String nombre;
	// Version is plain text and is written exactly as given.
	@XmlElement(name = "Version", required = true)
	protected String version;

	/**
	 * Obtiene el valor de la propiedad licenciaTBAI.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLicenciaTBAI() {
		return licenciaTBAI;
	}

	/**
	 * Define el valor de la propiedad licenciaTBAI.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLicenciaTBAI(String value) {
		this.licenciaTBAI = value;
	}

	/**
	 * Obtiene el valor de la propiedad entidadDesarrolladora.
	 * 
	 * @return possible object is {@link EntidadDesarrolladoraType }
	 * 
	 */
	public EntidadDesarrolladoraType getEntidadDesarrolladora() {
		return entidadDesarrolladora;
	}

	/**
	 * Define el valor de la propiedad entidadDesarrolladora.
	 * 
	 * @param value allowed object is {@link EntidadDesarrolladoraType }
	 * 
	 */
	public void setEntidadDesarrolladora(EntidadDesarrolladoraType value) {
		this.entidadDesarrolladora = value;
	}

	/**
	 * Obtiene el valor de la propiedad nombre.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * Define el valor de la propiedad nombre.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNombre(String value) {
		this.nombre = value;
	}

	/**
	 * Obtiene el valor de la propiedad version.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Define el valor de la propiedad version.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
