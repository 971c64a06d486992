package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroAnulacionFacturaConSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAnulacionFacturaConSGType",
		namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd",
		propOrder = {"identificador", "situacionRegistro"})
public class RegistroAnulacionFacturaConSGType {

	// Unlike the other types here, this one sets a namespace on @XmlType. It qualifies only the
	// schema type name, not the child elements, whose namespace these annotations leave unset.
	@XmlElement(name = "Identificador", required = true)
	protected AnulacionIdentificadorFacturaConSGType identificador;

	// Both elements are required for a schema, but a null field is only omitted when marshalling.
	// propOrder puts Identificador first.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad identificador.
	 *
	 * @return possible object is {@link AnulacionIdentificadorFacturaConSGType }
	 *
	 */
	public AnulacionIdentificadorFacturaConSGType getIdentificador() {
		return identificador;
	}

	/**
	 * Define el valor de la propiedad identificador.
	 *
	 * @param value
	 *            allowed object is {@link AnulacionIdentificadorFacturaConSGType }
	 *
	 */
	public void setIdentificador(AnulacionIdentificadorFacturaConSGType value) {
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
