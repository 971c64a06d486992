package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroBienesInversionModelo140Type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {"idBien", "situacionRegistro"})
public class RegistroBienesInversionModelo140Type {

	// This type has the same layout as RegistroBienesInversionModelo240Type except for the
	// identifier type, IDBienInversionModelo140Type.
	@XmlElement(name = "IDBien", required = true)
	protected IDBienInversionModelo140Type idBien;

	// Both elements are required for a schema, yet JAXB writes nothing for a null field rather
	// than failing, so both must be set before marshalling. propOrder keeps IDBien ahead of
	// SituacionRegistro.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idBien.
	 *
	 * @return possible object is {@link IDBienInversionModelo140Type }
	 *
	 */
	public IDBienInversionModelo140Type getIDBien() {
		return idBien;
	}

	/**
	 * Define el valor de la propiedad idBien.
	 *
	 * @param value
	 *            allowed object is {@link IDBienInversionModelo140Type }
	 *
	 */
	public void setIDBien(IDBienInversionModelo140Type value) {
		this.idBien = value;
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
