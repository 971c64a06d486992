/*
 * Maps the three submission states to their XML literals, declared in a separate enumeration
 * namespace.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EstadoEnvioEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {

    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),
    @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
    private final String value;

    EstadoEnvioEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares each stored literal with equals, so
     * the match is exact and case-sensitive. "Correcto" yields CORRECTO, while "correcto" or null
     * throws IllegalArgumentException.
     */
    public static EstadoEnvioEnum fromValue(String v) {
        for (EstadoEnvioEnum c: EstadoEnvioEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
