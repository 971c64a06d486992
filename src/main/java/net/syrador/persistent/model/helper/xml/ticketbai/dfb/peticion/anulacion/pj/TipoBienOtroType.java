package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TipoBienOtroType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = { "descripcionAdicional" })
public class TipoBienOtroType {

	// The element is marked required, yet a null value here means no DescripcionAdicional element
	// is written when marshalling.
	@XmlElement(name = "DescripcionAdicional", required = true)
	protected String descripcionAdicional;

	/**
	 * Obtiene el valor de la propiedad descripcionAdicional.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescripcionAdicional() {
		return descripcionAdicional;
	}

	/**
	 * Define el valor de la propiedad descripcionAdicional.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescripcionAdicional(String value) {
		// The value is stored as given, with no null, empty or length check.
		this.descripcionAdicional = value;
	}

}
