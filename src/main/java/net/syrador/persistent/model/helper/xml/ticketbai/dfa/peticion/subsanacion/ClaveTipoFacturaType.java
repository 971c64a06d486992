/*
 * JAXB enum of the invoice type codes R1 to R5, written to XML by each constant's name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClaveTipoFacturaType")
@XmlEnum
public enum ClaveTipoFacturaType {

	R1, R2, R3, R4, R5;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException for any other text, including lower case or padded values,
	 * and NullPointerException for null.
	 */
	public static ClaveTipoFacturaType fromValue( String v ) {
		return valueOf( v );
	}

}
