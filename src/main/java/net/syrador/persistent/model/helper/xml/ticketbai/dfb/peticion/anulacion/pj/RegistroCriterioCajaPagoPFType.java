package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroCriterioCajaPagoPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = {"idPago", "situacionRegistro"})
public class RegistroCriterioCajaPagoPFType {

	// JAXB binds idPago through the field because of FIELD access; getIDPago and setIDPago exist
	// for callers only.
	@XmlElement(name = "IDPago", required = true)
	protected IDCriterioCajaPagoPFType idPago;

	// Both elements are schema-required, but marshalling leaves out a null field instead of
	// raising an error. propOrder fixes IDPago before SituacionRegistro.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idPago.
	 *
	 * @return possible object is {@link IDCriterioCajaPagoPFType }
	 *
	 */
	public IDCriterioCajaPagoPFType getIDPago() {
		return idPago;
	}

	/**
	 * Define el valor de la propiedad idPago.
	 *
	 * @param value
	 *            allowed object is {@link IDCriterioCajaPagoPFType }
	 *
	 */
	public void setIDPago(IDCriterioCajaPagoPFType value) {
		this.idPago = value;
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
