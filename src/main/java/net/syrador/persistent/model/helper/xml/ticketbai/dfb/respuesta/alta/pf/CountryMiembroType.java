/*
 * Lists the member-state codes of the enumerations schema; each constant's XML text is its own
 * name. fromValue delegates to valueOf, so matching is exact and case-sensitive: unknown text
 * throws IllegalArgumentException, and null throws NullPointerException.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Clase Java para CountryMiembroType.
 * 
 */
@XmlType(name = "CountryMiembroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum CountryMiembroType {

    AT,
    BE,
    BG,
    CY,
    CZ,
    DE,
    DK,
    EE,
    EL,
    ES,
    FI,
    FR,
    HR,
    HU,
    IE,
    IT,
    LT,
    LU,
    LV,
    MT,
    NL,
    PL,
    PT,
    RO,
    SE,
    SI,
    SK;

    public String value() {
        return name();
    }

    public static CountryMiembroType fromValue(String v) {
        return valueOf(v);
    }

}
