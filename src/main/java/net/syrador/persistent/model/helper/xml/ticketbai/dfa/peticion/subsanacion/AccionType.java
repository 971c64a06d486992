/*
 * Enum whose XML text equals each constant's name; value() returns that name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AccionType")
@XmlEnum
public enum AccionType {
    SUBSANAR,
    MODIFICAR;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException on unknown text and NullPointerException on null.
     */
    public static AccionType fromValue(String v) {
        return valueOf(v);
    }

}
