/*
 * Binds the S/N flag; with no @XmlEnumValue, the constant names are the XML text.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SiNoEnum.
 *
 */
@XmlType(name = "SiNoEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiNoEnum {

    // Both schema values (N and S) are listed.
    N,
    S;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so "s" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static SiNoEnum fromValue(String v) {
        return valueOf(v);
    }

}
