package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroFacturaRecibidaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = {"idRecibida", "situacionRegistro"})
public class RegistroFacturaRecibidaType {

	// The accessor names use IDRecibida while the field is idRecibida. With FIELD access only the
	// field and its annotation matter to JAXB.
	@XmlElement(name = "IDRecibida", required = true)
	protected IDFacturaConEmisorType idRecibida;

	// Neither required element is enforced when marshalling, so a null is simply left out.
	// propOrder writes IDRecibida before SituacionRegistro.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idRecibida.
	 *
	 * @return possible object is {@link IDFacturaConEmisorType }
	 *
	 */
	public IDFacturaConEmisorType getIDRecibida() {
		return idRecibida;
	}

	/**
	 * Define el valor de la propiedad idRecibida.
	 *
	 * @param value
	 *            allowed object is {@link IDFacturaConEmisorType }
	 *
	 */
	public void setIDRecibida(IDFacturaConEmisorType value) {
		this.idRecibida = value;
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
