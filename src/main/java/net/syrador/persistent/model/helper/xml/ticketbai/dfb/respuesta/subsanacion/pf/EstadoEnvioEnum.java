/*
 * Enumerates the three status strings of a submission and binds each constant to its exact XML
 * text. The type annotation declares its own namespace, and fromValue maps text back to a
 * constant.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EstadoEnvioEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {
    /**
     * Each XmlEnumValue must match the string passed to the constructor so that JAXB and fromValue
     * agree on the same text.
     */
    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"), @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"), @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
    private final String value;

    EstadoEnvioEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants linearly with a case-sensitive comparison. For example, "Correcto"
     * returns CORRECTO, while "correcto" or null matches nothing and throws
     * IllegalArgumentException.
     */
    public static EstadoEnvioEnum fromValue(String v) {
        for (EstadoEnvioEnum c : EstadoEnvioEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
