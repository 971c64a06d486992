/*
 * Maps the three send-status strings of the enumerations schema namespace to Java constants for
 * JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EstadoEnvioEnum",
        namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {
    
    @XmlEnumValue("Correcto") CORRECTO("Correcto"),
    @XmlEnumValue("ParcialmenteCorrecto") PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),
    @XmlEnumValue("Incorrecto") INCORRECTO("Incorrecto");
    private final String value;
    
    EstadoEnvioEnum(String v) {
        value = v;
    }
    
    public String value() {
        return value;
    }
    
    /**
     * Runs a linear search that compares each constant's string by exact, case-sensitive equals.
     * "ParcialmenteCorrecto" yields PARCIALMENTE_CORRECTO, while "correcto" or null matches
     * nothing and throws IllegalArgumentException carrying the input.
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
