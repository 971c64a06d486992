package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroFacturaConSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = {"identificador", "situacionRegistro"})
public class RegistroFacturaConSGType {

	// This type uses IdentificadorFacturaConSGType, while RegistroAnulacionFacturaConSGType uses
	// AnulacionIdentificadorFacturaConSGType under the same element name, Identificador.
	@XmlElement(name = "Identificador", required = true)
	protected IdentificadorFacturaConSGType identificador;

	// required is a schema marker only, and a null field is dropped on marshalling. The element
	// order comes from propOrder, which must list the field names exactly.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad identificador.
	 *
	 * @return possible object is {@link IdentificadorFacturaConSGType }
	 *
	 */
	public IdentificadorFacturaConSGType getIdentificador() {
		return identificador;
	}

	/**
	 * Define el valor de la propiedad identificador.
	 *
	 * @param value
	 *            allowed object is {@link IdentificadorFacturaConSGType }
	 *
	 */
	public void setIdentificador(IdentificadorFacturaConSGType value) {
		this.identificador = value;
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
