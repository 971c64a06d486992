/*
 * Maps operation codes to constants whose Java names differ from their XML text, so XmlEnumValue
 * carries the text JAXB reads and writes.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperacionEnum.
 *
 * Only the operations the requests in this code send are listed: A00 (alta) and AN0 (anulacion).
 */
@XmlType(name = "OperacionEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum OperacionEnum {

    @XmlEnumValue("A00")
    A_00("A00"),
    @XmlEnumValue("AN0")
    AN_0("AN0");
    /**
     * Keeps the XML text so that value() and fromValue work without JAXB.
     */
    private final String value;

    OperacionEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A linear search with exact, case-sensitive comparison, so "a00" fails. Null also ends in
     * IllegalArgumentException, because equals(null) is always false.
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
