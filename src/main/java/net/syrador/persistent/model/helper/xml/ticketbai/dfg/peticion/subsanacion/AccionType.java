/*
 * Enum bound by JAXB, where each constant's name is its XML text.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AccionType.
 * 
 */
@XmlType(name = "AccionType")
@XmlEnum
public enum AccionType {

    SUBSANAR,
    MODIFICAR;

    public String value() {
        return name();
    }

    /**
     * The match is exact and case-sensitive: unknown text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static AccionType fromValue(String v) {
        return valueOf(v);
    }

}
