/*
 * Maps the record state between its XML text and Java: value() gives the text and fromValue parses
 * it back, so fromValue("Correcto") returns CORRECTO.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para EstadoRegistroEnum.
 *
 */
@XmlType(name = "EstadoRegistroEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoRegistroEnum {

    // The XML carries these strings, not the constant names.
    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
    private final String value;

    EstadoRegistroEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "correcto" or "CORRECTO" throws
     * IllegalArgumentException; null also reaches the throw, because equals(null) is false.
     */
    public static EstadoRegistroEnum fromValue(String v) {
        for (EstadoRegistroEnum c: EstadoRegistroEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
