/*
 * Enum bound by JAXB that maps single-letter XML text to constants; value() and fromValue() go by
 * name, not ordinal.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para EmitidaPorTercerosType.
 * 
 */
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
     * Text must match a constant exactly, such as "N"; anything else throws.
     */
    public static EmitidaPorTercerosType fromValue(String v) {
        return valueOf(v);
    }

}
