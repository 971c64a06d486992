/*
 * Three single-letter codes, written to and read from XML as the constant names.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EmitidaPorTercerosType")
@XmlEnum
public enum EmitidaPorTercerosType {
    N,
    T,
    D;

    public String value() {
        return name();
    }

    /**
     * For example "T" gives T, while "t" throws IllegalArgumentException.
     */
    public static EmitidaPorTercerosType fromValue(String v) {
        return valueOf(v);
    }

}
