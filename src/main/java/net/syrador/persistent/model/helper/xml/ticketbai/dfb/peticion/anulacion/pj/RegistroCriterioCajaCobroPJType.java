package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroCriterioCajaCobroPJType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = {"idCobro", "situacionRegistro"})
public class RegistroCriterioCajaCobroPJType {

	// This type matches RegistroCriterioCajaCobroPFType except that the identifier is
	// IDCriterioCajaCobroPJType. Both produce an element named IDCobro, so the element name alone
	// does not identify which one was sent.
	@XmlElement(name = "IDCobro", required = true)
	protected IDCriterioCajaCobroPJType idCobro;

	// Marking these elements required does not make marshalling reject a null; the element is just
	// missing from the XML. IDCobro comes first per propOrder.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idCobro.
	 *
	 * @return possible object is {@link IDCriterioCajaCobroPJType }
	 *
	 */
	public IDCriterioCajaCobroPJType getIDCobro() {
		return idCobro;
	}

	/**
	 * Define el valor de la propiedad idCobro.
	 *
	 * @param value
	 *            allowed object is {@link IDCriterioCajaCobroPJType }
	 *
	 */
	public void setIDCobro(IDCriterioCajaCobroPJType value) {
		this.idCobro = value;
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
