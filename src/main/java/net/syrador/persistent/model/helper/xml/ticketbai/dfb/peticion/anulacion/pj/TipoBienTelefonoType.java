package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TipoBienTelefonoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = { "numeroTelefono" })
public class TipoBienTelefonoType {

	// The element is marked required, yet a null value here means no NumeroTelefono element is
	// written when marshalling.
	@XmlElement(name = "NumeroTelefono", required = true)
	protected String numeroTelefono;

	/**
	 * Obtiene el valor de la propiedad numeroTelefono.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumeroTelefono() {
		return numeroTelefono;
	}

	/**
	 * Define el valor de la propiedad numeroTelefono.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumeroTelefono(String value) {
		// The value is stored as given, with no format, null or length check.
		this.numeroTelefono = value;
	}

}
