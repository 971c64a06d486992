/*
 * Maps the TipoOperacionSujetaNoExentaType values S1 and S2 onto same-named constants; fromValue
 * throws for any other text.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TipoOperacionSujetaNoExentaType")
@XmlEnum
public enum TipoOperacionSujetaNoExentaType {

	S1, S2;

	public String value() {
		return name();
	}

	public static TipoOperacionSujetaNoExentaType fromValue( String v ) {
		return valueOf( v );
	}

}
