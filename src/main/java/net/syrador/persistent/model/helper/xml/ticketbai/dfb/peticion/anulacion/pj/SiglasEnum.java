package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para SiglasEnum.
 * 
 * <pre>
 * &lt;simpleType name="SiglasEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AC"/>
 *     &lt;enumeration value="AL"/>
 *     &lt;enumeration value="AP"/>
 *     &lt;enumeration value="AV"/>
 *     &lt;enumeration value="BJ"/>
 *     &lt;enumeration value="BA"/>
 *     &lt;enumeration value="BO"/>
 *     &lt;enumeration value="BV"/>
 *     &lt;enumeration value="CL"/>
 *     &lt;enumeration value="CJ"/>
 *     &lt;enumeration value="CZ"/>
 *     &lt;enumeration value="CM"/>
 *     &lt;enumeration value="CP"/>
 *     &lt;enumeration value="CN"/>
 *     &lt;enumeration value="CR"/>
 *     &lt;enumeration value="CS"/>
 *     &lt;enumeration value="CH"/>
 *     &lt;enumeration value="CO"/>
 *     &lt;enumeration value="CT"/>
 *     &lt;enumeration value="DI"/>
 *     &lt;enumeration value="ED"/>
 *     &lt;enumeration value="EN"/>
 *     &lt;enumeration value="EL"/>
 *     &lt;enumeration value="ES"/>
 *     &lt;enumeration value="EX"/>
 *     &lt;enumeration value="FA"/>
 *     &lt;enumeration value="GV"/>
 *     &lt;enumeration value="GP"/>
 *     &lt;enumeration value="JD"/>
 *     &lt;enumeration value="JS"/>
 *     &lt;enumeration value="LG"/>
 *     &lt;enumeration value="MC"/>
 *     &lt;enumeration value="MT"/>
 *     &lt;enumeration value="ML"/>
 *     &lt;enumeration value="PJ"/>
 *     &lt;enumeration value="PE"/>
 *     &lt;enumeration value="PR"/>
 *     &lt;enumeration value="PS"/>
 *     &lt;enumeration value="PZ"/>
 *     &lt;enumeration value="PL"/>
 *     &lt;enumeration value="PB"/>
 *     &lt;enumeration value="PG"/>
 *     &lt;enumeration value="PC"/>
 *     &lt;enumeration value="PT"/>
 *     &lt;enumeration value="RM"/>
 *     &lt;enumeration value="RP"/>
 *     &lt;enumeration value="RR"/>
 *     &lt;enumeration value="RO"/>
 *     &lt;enumeration value="SD"/>
 *     &lt;enumeration value="SR"/>
 *     &lt;enumeration value="SU"/>
 *     &lt;enumeration value="TR"/>
 *     &lt;enumeration value="UR"/>
 *     &lt;enumeration value="VP"/>
 *     &lt;enumeration value="VC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SiglasEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiglasEnum {

	/**
	 * Each constant's name is the exact text written to and read from XML, so renaming one changes
	 * the accepted value. Reordering changes only ordinal(), not the XML form. The namespace is
	 * set on the type because it differs from this package's.
	 */
	AC, AL, AP, AV, BJ, BA, BO, BV, CL, CJ, CZ, CM, CP, CN, CR, CS, CH, CO, CT, DI, ED, EN, EL, ES, EX, FA, GV, GP, JD, JS, LG, MC, MT, ML, PJ, PE, PR, PS, PZ, PL, PB, PG, PC, PT, RM, RP, RR, RO, SD, SR, SU, TR, UR, VP, VC;

	/**
	 * The XML value is the constant name unchanged; for example, PJ gives "PJ". There is no
	 * separate mapping table.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf matches names exactly and is case-sensitive. "PJ" resolves, but "pj" or " PJ" throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public static SiglasEnum fromValue(String v) {
		return valueOf(v);
	}

}
