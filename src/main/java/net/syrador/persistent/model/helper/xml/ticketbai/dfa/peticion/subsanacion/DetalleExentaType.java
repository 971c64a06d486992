/*
 * JAXB bean for one exempt entry: an exemption cause followed by its taxable base, both declared
 * as required elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleExentaType", propOrder = { "causaExencion", "baseImponible" })
public class DetalleExentaType {

	// Marshalled as the constant's name, for example E1, typed as an XML string.
	@XmlElement(name = "CausaExencion", required = true)
	@XmlSchemaType(name = "string")
	protected CausaExencionType causaExencion;
	// Held as text, so the caller must supply the amount already formatted. The required flag
	// marks the schema, and by default JAXB does not reject a null field when marshalling.
	@XmlElement(name = "BaseImponible", required = true)
	protected String baseImponible;

	public CausaExencionType getCausaExencion() {
		return causaExencion;
	}

	public void setCausaExencion( CausaExencionType value ) {
		this.causaExencion = value;
	}

	public String getBaseImponible() {
		return baseImponible;
	}

	public void setBaseImponible( String value ) {
		this.baseImponible = value;
	}

}
