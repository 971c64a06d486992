/*
 * Binds the XML enumeration values R1 to R5 to Java constants whose names are exactly the XML
 * text, so value() and fromValue() convert by constant name alone.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClaveCodigoFacturaRectificativaEnum.
 */
@XmlType(name = "ClaveCodigoFacturaRectificativaEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum ClaveCodigoFacturaRectificativaEnum {

    R1,
    R2,
    R3,
    R4,
    R5;

    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive: any other text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ClaveCodigoFacturaRectificativaEnum fromValue(String v) {
        return valueOf(v);
    }

}
