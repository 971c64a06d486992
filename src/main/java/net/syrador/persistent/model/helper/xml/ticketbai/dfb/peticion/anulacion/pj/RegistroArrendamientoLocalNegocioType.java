package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroArrendamientoLocalNegocioType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {"idArrendamientoLocalNegocio",
		"situacionRegistro"})
public class RegistroArrendamientoLocalNegocioType {

	// FIELD access binds idArrendamientoLocalNegocio directly, so the IDArrendamientoLocalNegocio
	// spelling of the accessors does not matter to JAXB. Renaming the field, though, must be
	// mirrored in propOrder or context creation fails.
	@XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
	protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

	// Required is not checked at marshal time; leaving either field null silently drops its
	// element from the output XML.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
	 *
	 * @return possible object is {@link IDArrendamientoLocalNegocioType }
	 *
	 */
	public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
		return idArrendamientoLocalNegocio;
	}

	/**
	 * Define el valor de la propiedad idArrendamientoLocalNegocio.
	 *
	 * @param value
	 *            allowed object is {@link IDArrendamientoLocalNegocioType }
	 *
	 */
	public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
		this.idArrendamientoLocalNegocio = value;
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
