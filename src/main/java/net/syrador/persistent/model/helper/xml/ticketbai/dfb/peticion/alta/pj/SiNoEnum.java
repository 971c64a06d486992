/*
 * Binds the two XML literals S and N to enum constants and converts back, keeping each constant's
 * literal in value for marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SiNoEnum.
 * 
 */
@XmlType(name = "SiNoEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiNoEnum {

    @XmlEnumValue("S")
    S("S"),
    @XmlEnumValue("N")
    N("N");

    private final String value;

    SiNoEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant's literal exactly, so case matters; an empty string fails, and so
     * does null, because equals(null) is false; both end in IllegalArgumentException carrying the
     * input.
     */
    public static SiNoEnum fromValue(String v) {
        for (SiNoEnum c : SiNoEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
