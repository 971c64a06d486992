/*
 * Maps a one-constant enumeration from the response XML to Java, where the XML text is the
 * constant name itself.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para EmitidaPorTercerosEnum.
 *
 */
@XmlType(name = "EmitidaPorTercerosEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EmitidaPorTercerosEnum {

    // Only the value the senders use (N) is listed.
    N;

    public String value() {
        return name();
    }

    /**
     * Only the text N succeeds; valueOf throws IllegalArgumentException for other text and
     * NullPointerException for null.
     */
    public static EmitidaPorTercerosEnum fromValue(String v) {
        return valueOf(v);
    }

}
