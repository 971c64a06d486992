/*
 * JAXB enum with the two codes S and I, written to XML by each constant's name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClaveTipoRectificativaType")
@XmlEnum
public enum ClaveTipoRectificativaType {

	S, I;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException for any other text, including lower case or padded values,
	 * and NullPointerException for null.
	 */
	public static ClaveTipoRectificativaType fromValue( String v ) {
		return valueOf( v );
	}

}
