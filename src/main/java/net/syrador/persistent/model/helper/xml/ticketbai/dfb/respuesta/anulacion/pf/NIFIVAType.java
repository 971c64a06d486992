package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para NIFIVAType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="NIFIVAType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CodigoPais" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}CountryMiembroType" minOccurs="0"/>
 *         &lt;element name="IDType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = { "codigoPais", "idType", "id" })
public class NIFIVAType {

	// CodigoPais is optional and is omitted when null. XmlSchemaType(name = "string") declares it
	// as xs:string in a schema derived from these classes.
	@XmlElement(name = "CodigoPais")
	@XmlSchemaType(name = "string")
	protected CountryMiembroType codigoPais;
	// The accessor names getIDType and getID differ in case from the fields. With FIELD access
	// JAXB ignores accessors, so only the field names in propOrder and the XmlElement names affect
	// the XML.
	@XmlElement(name = "IDType", required = true)
	protected String idType;
	// ID and IDType are plain strings, with no content or length check in this class.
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
	 * @param value
	 *            allowed object is {@link CountryMiembroType }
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setID(String value) {
		this.id = value;
	}

}
