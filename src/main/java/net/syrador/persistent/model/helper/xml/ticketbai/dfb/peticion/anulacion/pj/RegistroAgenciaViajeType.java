package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroAgenciaViajeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {"idAgenciaViaje", "situacionRegistro"})
public class RegistroAgenciaViajeType {

	// With FIELD access JAXB binds the fields, so the accessor names spelled IDAgenciaViaje need
	// not match the field name. Both elements are required, yet a null is only left out of the
	// XML, not rejected.
	@XmlElement(name = "IDAgenciaViaje", required = true)
	protected IDAgenciaViajeType idAgenciaViaje;

	// SituacionRegistro is written after the identifier, as fixed by propOrder.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idAgenciaViaje.
	 *
	 * @return possible object is {@link IDAgenciaViajeType }
	 *
	 */
	public IDAgenciaViajeType getIDAgenciaViaje() {
		return idAgenciaViaje;
	}

	/**
	 * Define el valor de la propiedad idAgenciaViaje.
	 *
	 * @param value
	 *            allowed object is {@link IDAgenciaViajeType }
	 *
	 */
	public void setIDAgenciaViaje(IDAgenciaViajeType value) {
		this.idAgenciaViaje = value;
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
