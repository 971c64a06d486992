/*
 * Maps the CausaExencionType XML enumeration onto constants whose names are the exact text values;
 * fromValue throws for any other text.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CausaExencionType")
@XmlEnum
public enum CausaExencionType {

	E1, E2, E3, E4, E5, E6;

	public String value() {
		return name();
	}

	public static CausaExencionType fromValue( String v ) {
		return valueOf( v );
	}

}
