package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroAgrupacionAltaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {"idAgrupacionAlta", "situacionRegistro"})
public class RegistroAgrupacionAltaType {

	// JAXB reads the fields here, not getIDAgrupacionAlta or setIDAgrupacionAlta, so their
	// different capitalisation does not affect binding. The identifier type IDAgrupacionType is
	// shared with RegistroAgrupacionBajaType; only the element name differs.
	@XmlElement(name = "IDAgrupacionAlta", required = true)
	protected IDAgrupacionType idAgrupacionAlta;

	// Both elements are required in the schema sense only. Marshalling omits a null field instead
	// of failing, so callers must set both.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idAgrupacionAlta.
	 *
	 * @return possible object is {@link IDAgrupacionType }
	 *
	 */
	public IDAgrupacionType getIDAgrupacionAlta() {
		return idAgrupacionAlta;
	}

	/**
	 * Define el valor de la propiedad idAgrupacionAlta.
	 *
	 * @param value
	 *            allowed object is {@link IDAgrupacionType }
	 *
	 */
	public void setIDAgrupacionAlta(IDAgrupacionType value) {
		this.idAgrupacionAlta = value;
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
