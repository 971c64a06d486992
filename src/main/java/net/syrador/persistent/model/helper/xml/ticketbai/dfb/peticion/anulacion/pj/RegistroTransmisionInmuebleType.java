package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroTransmisionInmuebleType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDTransmisionInmuebleType"/>
 *         &lt;element name="SituacionRegistro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = { "idTransmisionInmueble",
		"situacionRegistro" })
public class RegistroTransmisionInmuebleType {

	// JAXB uses these fields, not the getters. propOrder therefore names fields and orders the
	// output as IDTransmisionInmueble then SituacionRegistro, the order the schema sequence fixes.
	@XmlElement(name = "IDTransmisionInmueble", required = true)
	protected IDTransmisionInmuebleType idTransmisionInmueble;
	// The schema makes both elements mandatory, yet nothing here rejects null. A null field simply
	// yields no element.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idTransmisionInmueble.
	 * 
	 * @return possible object is {@link IDTransmisionInmuebleType }
	 * 
	 */
	public IDTransmisionInmuebleType getIDTransmisionInmueble() {
		return idTransmisionInmueble;
	}

	/**
	 * Define el valor de la propiedad idTransmisionInmueble.
	 * 
	 * @param value
	 *            allowed object is {@link IDTransmisionInmuebleType }
	 * 
	 */
	public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
		// Stores the caller's instance directly with no defensive copy, so later edits carry into
		// this record.
		this.idTransmisionInmueble = value;
	}

	/**
	 * Obtiene el valor de la propiedad situacionRegistro.
	 * 
	 * @return possible object is {@link SituacionRegistroType }
	 * 
	 */
	public SituacionRegistroType getSituacionRegistro() {
		return situacionRegistro;
	}

	/**
	 * Define el valor de la propiedad situacionRegistro.
	 * 
	 * @param value
	 *            allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		// The state object is stored by reference in the same way.
		this.situacionRegistro = value;
	}
}
