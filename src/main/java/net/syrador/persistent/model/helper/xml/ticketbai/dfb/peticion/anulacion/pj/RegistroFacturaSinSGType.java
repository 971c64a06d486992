package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroFacturaSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaSinSGType", propOrder = {"idFactura", "situacionRegistro"})
public class RegistroFacturaSinSGType {

	// FIELD access binds idFactura directly, so getIDFactura and setIDFactura play no part in XML
	// binding.
	@XmlElement(name = "IDFactura", required = true)
	protected IDFacturaType idFactura;

	// Both elements are required only in the schema sense; a null field is omitted on output, not
	// rejected. propOrder sets IDFactura first.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idFactura.
	 *
	 * @return possible object is {@link IDFacturaType }
	 *
	 */
	public IDFacturaType getIDFactura() {
		return idFactura;
	}

	/**
	 * Define el valor de la propiedad idFactura.
	 *
	 * @param value
	 *            allowed object is {@link IDFacturaType }
	 *
	 */
	public void setIDFactura(IDFacturaType value) {
		this.idFactura = value;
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
