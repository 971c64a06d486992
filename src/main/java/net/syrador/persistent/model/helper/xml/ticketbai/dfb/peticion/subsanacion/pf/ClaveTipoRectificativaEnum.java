/*
 * JAXB-mapped enum whose two constants serialize as their own names; value and fromValue convert
 * between a constant and that exact string.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClaveTipoRectificativaEnum.
 */
@XmlType(name = "ClaveTipoRectificativaEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum ClaveTipoRectificativaEnum {

    S,
    I;

    public String value() {
        return name();
    }

    public static ClaveTipoRectificativaEnum fromValue(String v) {
        // Case-sensitive exact match via valueOf: any other string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
