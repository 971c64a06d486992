/*
 * Four-code enum that is written to and read from XML by constant name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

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
     * Matches names exactly, case included; any other text throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static CausaNoSujetaType fromValue(String v) {
        return valueOf(v);
    }

}
