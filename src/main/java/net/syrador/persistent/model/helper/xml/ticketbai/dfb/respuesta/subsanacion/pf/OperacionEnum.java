/*
 * Maps the Operacion element's text to these constants and back. JAXB uses the @XmlEnumValue
 * strings, and value() and fromValue give plain code the same mapping.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OperacionEnum.
 *
 */
@XmlType(name = "OperacionEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum OperacionEnum {

    // The response repeats the Operacion of the request it answers (A00 or AN0 from the senders).
    @XmlEnumValue("A00")
    A_00("A00"),
    @XmlEnumValue("AN0")
    AN_0("AN0");
    private final String value;

    OperacionEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans both constants in turn. An unknown string throws IllegalArgumentException, and so does
     * null, because equals never matches it.
     */
    public static OperacionEnum fromValue(String v) {
        for (OperacionEnum c: OperacionEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
