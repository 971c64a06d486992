/*
 * Wraps a single required ReferenciaBien string as a JAXB type. With FIELD access JAXB binds the
 * field directly, so the accessor pair only passes values through.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = {
		"referenciaBien"
})
public class BienAgrupacionType {

	@XmlElement(name = "ReferenciaBien", required = true)
	protected String referenciaBien;

	public String getReferenciaBien() {
		return referenciaBien;
	}

	// Stores the value as given, including null or empty, with no check.
	public void setReferenciaBien(String value) {
		this.referenciaBien = value;
	}

}
