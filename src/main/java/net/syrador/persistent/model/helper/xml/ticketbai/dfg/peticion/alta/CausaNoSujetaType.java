/*
 * Closed set of four XML codes. value() returns the constant name, and fromValue() throws
 * IllegalArgumentException for any other string.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CausaNoSujetaType")
@XmlEnum
public enum CausaNoSujetaType {

	OT, RL, VT, IE;

	public String value() {
		return name();
	}

	public static CausaNoSujetaType fromValue( String v ) {
		return valueOf( v );
	}

}
