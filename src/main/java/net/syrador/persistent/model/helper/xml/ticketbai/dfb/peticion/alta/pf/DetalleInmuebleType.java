package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DetalleInmuebleType de secuencia
 * </p>
 * 
 * <pre>
 *  Información del inmueble
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = { "situacionInmueble", "referenciaCatastral" })
public class DetalleInmuebleType {

	// SituacionInmueble is required and written first, with the optional ReferenciaCatastral after
	// it, as propOrder dictates. Both are plain strings, and no format check happens here. A null
	// location is not rejected by the setter.
	@XmlElement(name = "SituacionInmueble", required = true)
	protected String situacionInmueble;
	@XmlElement(name = "ReferenciaCatastral")
	protected String referenciaCatastral;

	/**
	 * Obtiene el valor de la propiedad situacionInmueble.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSituacionInmueble() {
		return situacionInmueble;
	}

	/**
	 * Define el valor de la propiedad situacionInmueble.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSituacionInmueble(String value) {
		this.situacionInmueble = value;
	}

	/**
	 * Obtiene el valor de la propiedad referenciaCatastral.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaCatastral() {
		return referenciaCatastral;
	}

	/**
	 * Define el valor de la propiedad referenciaCatastral.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaCatastral(String value) {
		this.referenciaCatastral = value;
	}

}
