/*
 * Enum bound by JAXB whose constant names double as XML text, so value() and fromValue() convert
 * by name alone.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CausaNoSujetaType.
 * 
 */
@XmlType(name = "CausaNoSujetaType")
@XmlEnum
public enum CausaNoSujetaType {

    OT,
    RL,
    VT,
    IE;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive, so "ot" throws IllegalArgumentException.
     */
    public static CausaNoSujetaType fromValue(String v) {
        return valueOf(v);
    }

}
