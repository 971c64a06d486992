package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroCriterioCajaCobroPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = {"idCobro", "situacionRegistro"})
public class RegistroCriterioCajaCobroPFType {

	// This type differs from RegistroCriterioCajaCobroPJType only in the identifier type. Both
	// write the element IDCobro, so the element name alone does not tell them apart.
	@XmlElement(name = "IDCobro", required = true)
	protected IDCriterioCajaCobroPFType idCobro;

	// A null in either required field is omitted on output rather than rejected. propOrder fixes
	// IDCobro first.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idCobro.
	 *
	 * @return possible object is {@link IDCriterioCajaCobroPFType }
	 *
	 */
	public IDCriterioCajaCobroPFType getIDCobro() {
		return idCobro;
	}

	/**
	 * Define el valor de la propiedad idCobro.
	 *
	 * @param value
	 *            allowed object is {@link IDCriterioCajaCobroPFType }
	 *
	 */
	public void setIDCobro(IDCriterioCajaCobroPFType value) {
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
