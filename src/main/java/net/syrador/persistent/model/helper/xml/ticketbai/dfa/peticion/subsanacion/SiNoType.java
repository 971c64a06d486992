/*
 * Yes/no flag whose XML text is the constant name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SiNoType")
@XmlEnum
public enum SiNoType {

	S, N;

	public String value() {
		return name();
	}

	/**
	 * Only an exact S or N parses; any other text, or null, throws.
	 */
	public static SiNoType fromValue( String v ) {
		return valueOf( v );
	}

}
