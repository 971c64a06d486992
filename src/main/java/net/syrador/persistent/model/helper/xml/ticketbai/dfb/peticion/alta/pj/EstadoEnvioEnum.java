/*
 * Maps the three XML status strings to enum constants in both directions; the XML type is declared
 * in its own namespace.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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
     * Linear search over the constants using case-sensitive equals: "Correcto" returns CORRECTO,
     * while "correcto" or null matches nothing and throws IllegalArgumentException carrying the
     * input.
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
