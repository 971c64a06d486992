/*
 * Maps the three codes N, T and D of this schema type, in the given namespace, to Java constants.
 * JAXB uses the @XmlEnumValue strings when marshalling, while value() and fromValue convert by
 * hand in each direction.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para EmitidaPorTercerosEnum.
 * 
 */
@XmlType(name = "EmitidaPorTercerosEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EmitidaPorTercerosEnum {

    @XmlEnumValue("N")
    N("N"),
    @XmlEnumValue("T")
    T("T"),
    @XmlEnumValue("D")
    D("D");

    private final String value;

    EmitidaPorTercerosEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear scan over values() with exact, case-sensitive matching, so "n" or " N" fail. A
     * null argument makes every equals return false and falls through to the throw.
     */
    public static EmitidaPorTercerosEnum fromValue(String v) {
        for (EmitidaPorTercerosEnum c : EmitidaPorTercerosEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input itself, e.g. "null" for a null argument.
        throw new IllegalArgumentException(v);
    }

}
