package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EstadoEnvioEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {


    /**
     * Todos los registros enviados se han procesado correctamente.
     * 
     */
    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),

    /**
     * Solo unos registros se han enviado correctamente, el resto no.
     * 
     */
    @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),

    /**
     * Todos los registros enviados se han procesado incorrectamente.
     * 
     */
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
    private final String value;

    /**
     * The XML literal is kept apart from the constant name because the two differ, e.g.
     * PARCIALMENTE_CORRECTO maps to "ParcialmenteCorrecto".
     */
    EstadoEnvioEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string throws IllegalArgumentException, and
     * so does null, which gives an exception with a null message.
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
