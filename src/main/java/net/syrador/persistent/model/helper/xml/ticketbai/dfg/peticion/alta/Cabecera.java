/*
 * Holds one required string that JAXB writes as the IDVersionTBAI element. With field access, JAXB
 * reads and fills the field directly rather than going through the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabecera", propOrder = { "idVersionTBAI" })
public class Cabecera {

	@XmlElement(name = "IDVersionTBAI", required = true)
	protected String idVersionTBAI;

	public String getIDVersionTBAI() {
		return idVersionTBAI;
	}

	public void setIDVersionTBAI( String value ) {
		this.idVersionTBAI = value;
	}

}
