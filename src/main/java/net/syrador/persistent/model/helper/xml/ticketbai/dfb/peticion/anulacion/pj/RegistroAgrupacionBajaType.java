package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroAgrupacionBajaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = {"idAgrupacionBaja", "situacionRegistro"})
public class RegistroAgrupacionBajaType {

	// This type has the same shape as RegistroAgrupacionAltaType apart from the element name
	// IDAgrupacionBaja. Both use IDAgrupacionType, so only the element name tells the two apart in
	// the XML.
	@XmlElement(name = "IDAgrupacionBaja", required = true)
	protected IDAgrupacionType idAgrupacionBaja;

	// Required elements are not enforced on marshalling, and a null is left out. The order,
	// identifier then situation, comes from propOrder.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idAgrupacionBaja.
	 *
	 * @return possible object is {@link IDAgrupacionType }
	 *
	 */
	public IDAgrupacionType getIDAgrupacionBaja() {
		return idAgrupacionBaja;
	}

	/**
	 * Define el valor de la propiedad idAgrupacionBaja.
	 *
	 * @param value
	 *            allowed object is {@link IDAgrupacionType }
	 *
	 */
	public void setIDAgrupacionBaja(IDAgrupacionType value) {
		this.idAgrupacionBaja = value;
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
		this.situacionRegistro = value;
	}

}
