package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Número identificación fiscal.
 * 		
 * 
 * <p>Clase Java para NIFIVAType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = { "codigoPais", "idType", "id" })
public class NIFIVAType {

	// Optional, unlike IDType and ID; a null country code leaves CodigoPais out. @XmlSchemaType
	// only affects the generated schema type.
	@XmlElement(name = "CodigoPais")
	@XmlSchemaType(name = "string")
	protected CountryMiembroType codigoPais;
	// With field access, JAXB binds idType and id by field, so the getIDType/getID naming below
	// does not affect the XML. Both are free text; no length or format is checked.
	@XmlElement(name = "IDType", required = true)
	protected String idType;
	@XmlElement(name = "ID", required = true)
	protected String id;

	/**
	 * Obtiene el valor de la propiedad codigoPais.
	 * 
	 * @return possible object is {@link CountryMiembroType }
	 * 
	 */
	public CountryMiembroType getCodigoPais() {
		return codigoPais;
	}

	/**
	 * Define el valor de la propiedad codigoPais.
	 * 
	 * @param value allowed object is {@link CountryMiembroType }
	 * 
	 */
	public void setCodigoPais(CountryMiembroType value) {
		this.codigoPais = value;
	}

	/**
	 * Obtiene el valor de la propiedad idType.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIDType() {
		return idType;
	}

	/**
	 * Define el valor de la propiedad idType.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIDType(String value) {
		this.idType = value;
	}

	/**
	 * Obtiene el valor de la propiedad id.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getID() {
		return id;
	}

	/**
	 * Define el valor de la propiedad id.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setID(String value) {
		this.id = value;
	}

}
