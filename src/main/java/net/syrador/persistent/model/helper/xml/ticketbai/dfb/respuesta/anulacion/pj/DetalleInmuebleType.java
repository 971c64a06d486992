package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * detalle y situación del inmueble
 * 
 * <p>
 * Java class for DetalleInmuebleType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DetalleInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SituacionInmueble" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ReferenciaCatastral" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = { "situacionInmueble",
		"referenciaCatastral" })
public class DetalleInmuebleType {

	// propOrder, not declaration order, puts this element first. It is mandatory in the schema,
	// but without validation a missing element still leaves this field null.
	@XmlElement(name = "SituacionInmueble", required = true)
	protected String situacionInmueble;
	// Optional. A null value is left out on marshalling, so setting null removes the element from
	// the output.
	@XmlElement(name = "ReferenciaCatastral")
	protected String referenciaCatastral;

	/**
	 * Gets the value of the situacionInmueble property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSituacionInmueble() {
		return situacionInmueble;
	}

	/**
	 * Sets the value of the situacionInmueble property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSituacionInmueble(String value) {
		this.situacionInmueble = value;
	}

	/**
	 * Gets the value of the referenciaCatastral property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaCatastral() {
		return referenciaCatastral;
	}

	/**
	 * Sets the value of the referenciaCatastral property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaCatastral(String value) {
		this.referenciaCatastral = value;
	}

}
