/*
 * Two required strings, NIF and ApellidosNombreRazonSocial, bound by field and written in that
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Emisor", propOrder = { "nif", "apellidosNombreRazonSocial" })
public class Emisor {

	// Neither field is checked or trimmed here. A null value is omitted from the XML instead of
	// being rejected, unless schema validation is on.
	@XmlElement(name = "NIF", required = true)
	protected String nif;
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;

	public String getNIF() {
		return nif;
	}

	public void setNIF( String value ) {
		this.nif = value;
	}

	public String getApellidosNombreRazonSocial() {
		return apellidosNombreRazonSocial;
	}

	public void setApellidosNombreRazonSocial( String value ) {
		this.apellidosNombreRazonSocial = value;
	}

}
