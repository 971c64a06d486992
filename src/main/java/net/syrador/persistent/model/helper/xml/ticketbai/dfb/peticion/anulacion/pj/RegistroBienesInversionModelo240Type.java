package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroBienesInversionModelo240Type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = {"idBien", "situacionRegistro"})
public class RegistroBienesInversionModelo240Type {

	// This type has the same layout as RegistroBienesInversionModelo140Type except for the
	// identifier type, IDBienInversionModelo240Type.
	@XmlElement(name = "IDBien", required = true)
	protected IDBienInversionModelo240Type idBien;

	// A null in either required field is left out of the XML instead of causing an error, so both
	// must be filled before marshalling. propOrder writes IDBien before SituacionRegistro.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idBien.
	 *
	 * @return possible object is {@link IDBienInversionModelo240Type }
	 *
	 */
	public IDBienInversionModelo240Type getIDBien() {
		return idBien;
	}

	/**
	 * Define el valor de la propiedad idBien.
	 *
	 * @param value
	 *            allowed object is {@link IDBienInversionModelo240Type }
	 *
	 */
	public void setIDBien(IDBienInversionModelo240Type value) {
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
