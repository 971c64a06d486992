/*
 * Maps an XML type with one required DescripcionAdicional text element, which is bound directly to
 * the field through field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = { "descripcionAdicional" })
public class TipoBienOtroType {

	@XmlElement(name = "DescripcionAdicional", required = true)
	protected String descripcionAdicional;

	// Returns null until the value is set or unmarshalled, because the field has no default value.
	public String getDescripcionAdicional() {
		return descripcionAdicional;
	}

	public void setDescripcionAdicional(String value) {
		this.descripcionAdicional = value;
	}

}
