/*
 * Maps an XML type with one required NumeroTelefono text element, kept as a plain string and bound
 * directly to the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = { "numeroTelefono" })
public class TipoBienTelefonoType {

	@XmlElement(name = "NumeroTelefono", required = true)
	protected String numeroTelefono;

	// Returns null until the value is set or unmarshalled. The value is stored as a string, so any
	// leading zeros are kept.
	public String getNumeroTelefono() {
		return numeroTelefono;
	}

	public void setNumeroTelefono(String value) {
		this.numeroTelefono = value;
	}

}
