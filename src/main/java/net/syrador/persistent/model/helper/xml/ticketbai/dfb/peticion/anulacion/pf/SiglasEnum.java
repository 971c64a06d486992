/*
 * JAXB enumeration declared in its own schema namespace rather than the package default, where
 * each constant's XML value is exactly its Java constant name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SiglasEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiglasEnum {

	AC, AL, AP, AV, BJ, BA, BO, BV, CL, CJ, CZ, CM, CP, CN, CR, CS, CH, CO, CT, DI, ED, EN, EL, ES, EX, FA, GV, GP, JD,
	JS, LG, MC, MT, ML, PJ, PE, PR, PS, PZ, PL, PB, PG, PC, PT, RM, RP, RR, RO, SD, SR, SU, TR, UR, VP, VC;

	public String value() {
		return name();
	}

	/**
	 * Delegates to valueOf, so an unknown or differently cased string throws
	 * IllegalArgumentException and a null string throws NullPointerException.
	 */
	public static SiglasEnum fromValue(String v) {
		return valueOf(v);
	}

}
