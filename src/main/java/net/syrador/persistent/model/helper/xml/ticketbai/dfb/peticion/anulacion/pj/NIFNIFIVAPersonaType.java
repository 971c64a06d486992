package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NIFNIFIVAPersonaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="NIFNIFIVAPersonaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="IDOtro" type="{urn:ses:batuz:common}NIFIVAType" minOccurs="0"/>
 *         <element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFNIFIVAPersonaType", propOrder = {"nif", "idOtro", "apellidosNombreRazonSocial"})
public class NIFNIFIVAPersonaType {

	// NIF and IDOtro are both optional. Nothing in this class stops both being null or both being
	// set, so callers decide which identifier to fill.
	@XmlElement(name = "NIF")
	protected String nif;

	// Written between NIF and ApellidosNombreRazonSocial, as propOrder sets. Field access means
	// the getIDOtro and setIDOtro names play no part in binding.
	@XmlElement(name = "IDOtro")
	protected NIFIVAType idOtro;

	// This is the only required element. A null name is still omitted when marshalled rather than
	// rejected, unless a schema validates the output.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;

	/**
	 * Gets the value of the nif property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNIF() {
		return nif;
	}

	/**
	 * Sets the value of the nif property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Gets the value of the idOtro property.
	 *
	 * @return possible object is {@link NIFIVAType }
	 */
	public NIFIVAType getIDOtro() {
		return idOtro;
	}

	/**
	 * Sets the value of the idOtro property.
	 *
	 * @param value allowed object is {@link NIFIVAType }
	 */
	public void setIDOtro(NIFIVAType value) {
		this.idOtro = value;
	}

	/**
	 * Gets the value of the apellidosNombreRazonSocial property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getApellidosNombreRazonSocial() {
		return apellidosNombreRazonSocial;
	}

	/**
	 * Sets the value of the apellidosNombreRazonSocial property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setApellidosNombreRazonSocial(String value) {
		this.apellidosNombreRazonSocial = value;
	}

}
