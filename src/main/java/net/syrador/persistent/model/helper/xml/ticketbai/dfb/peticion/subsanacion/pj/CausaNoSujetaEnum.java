/*
 * Lists the causes a non-subject amount may have, each written in XML as its two-letter constant
 * name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CausaNoSujetaEnum.
 */
@XmlType(name = "CausaNoSujetaEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum CausaNoSujetaEnum {

    OT,
    RL,
    VT,
    IE;

    public String value() {
        return name();
    }

    /**
     * Matching is by exact constant name, so "ot" or null makes valueOf throw.
     */
    public static CausaNoSujetaEnum fromValue(String v) {
        return valueOf(v);
    }

}
