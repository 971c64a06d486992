package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DetalleInmuebleType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = { "situacionInmueble", "referenciaCatastral" })
public class DetalleInmuebleType {

	// SituacionInmueble is the required element and comes first in propOrder. A null value still
	// marshals, just without the element, because JAXB does not enforce required by itself.
	@XmlElement(name = "SituacionInmueble", required = true)
	protected String situacionInmueble;
	// This element is optional, and null leaves it out. Field access means any check added to the
	// setter would not run when JAXB unmarshals.
	@XmlElement(name = "ReferenciaCatastral")
	protected String referenciaCatastral;

	/**
	 * Obtiene el valor de la propiedad situacionInmueble.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getSituacionInmueble() {
		return situacionInmueble;
	}

	/**
	 * Define el valor de la propiedad situacionInmueble.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setSituacionInmueble(String value) {
		this.situacionInmueble = value;
	}

	/**
	 * Obtiene el valor de la propiedad referenciaCatastral.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getReferenciaCatastral() {
		return referenciaCatastral;
	}

	/**
	 * Define el valor de la propiedad referenciaCatastral.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setReferenciaCatastral(String value) {
		this.referenciaCatastral = value;
	}

}
