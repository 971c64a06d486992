package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NIFIVAType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="NIFIVAType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="CodigoPais" type="{urn:ses:batuz:common}CountryMiembroType" minOccurs="0"/>
 *         <element name="IDType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = {"codigoPais", "idType", "id"})
public class NIFIVAType {

	// The CountryMiembroType enum is declared as a schema string. CodigoPais is optional, so null
	// leaves it out of the output.
	@XmlElement(name = "CodigoPais")
	@XmlSchemaType(name = "string")
	protected CountryMiembroType codigoPais;

	// JAXB uses field access here, so the getIDType and setIDType names do not affect binding. The
	// element name comes only from the annotation.
	@XmlElement(name = "IDType", required = true)
	protected String idType;

	// ID is required text, but a null ID is simply left out when marshalled. The order CodigoPais,
	// IDType, ID is fixed by propOrder.
	@XmlElement(name = "ID", required = true)
	protected String id;

	/**
	 * Gets the value of the codigoPais property.
	 *
	 * @return possible object is {@link CountryMiembroType }
	 */
	public CountryMiembroType getCodigoPais() {
		return codigoPais;
	}

	/**
	 * Sets the value of the codigoPais property.
	 *
	 * @param value allowed object is {@link CountryMiembroType }
	 */
	public void setCodigoPais(CountryMiembroType value) {
		this.codigoPais = value;
	}

	/**
	 * Gets the value of the idType property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIDType() {
		return idType;
	}

	/**
	 * Sets the value of the idType property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIDType(String value) {
		this.idType = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getID() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setID(String value) {
		this.id = value;
	}

}
