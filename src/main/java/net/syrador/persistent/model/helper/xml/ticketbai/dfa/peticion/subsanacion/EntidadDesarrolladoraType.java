package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so these getters and setters are never called during
 * marshalling. propOrder writes NIF before IDOtro.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntidadDesarrolladoraType", propOrder = { "nif", "idOtro" })
public class EntidadDesarrolladoraType {

	// Both elements are optional and nothing here stops both being set. A null field is simply
	// left out of the XML.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtro idOtro;

	/**
	 * Obtiene el valor de la propiedad nif.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIF() {
		return nif;
	}

	/**
	 * Define el valor de la propiedad nif.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Obtiene el valor de la propiedad idOtro.
	 * 
	 * @return possible object is {@link IDOtro }
	 * 
	 */
	public IDOtro getIDOtro() {
		return idOtro;
	}

	/**
	 * Define el valor de la propiedad idOtro.
	 * 
	 * @param value allowed object is {@link IDOtro }
	 * 
	 */
	public void setIDOtro(IDOtro value) {
		this.idOtro = value;
	}

}
