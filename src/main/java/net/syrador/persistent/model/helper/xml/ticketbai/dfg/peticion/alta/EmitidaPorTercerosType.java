/*
 * Three single-letter XML codes. fromValue() maps text to a constant by exact name and throws
 * IllegalArgumentException on anything else.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EmitidaPorTercerosType")
@XmlEnum
public enum EmitidaPorTercerosType {

	N, T, D;

	public String value() {
		return name();
	}

	public static EmitidaPorTercerosType fromValue( String v ) {
		return valueOf( v );
	}

}
