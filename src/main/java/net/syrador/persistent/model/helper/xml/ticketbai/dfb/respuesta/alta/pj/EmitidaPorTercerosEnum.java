/*
 * Binds a JAXB enumeration whose XML text is exactly the constant name, so N, T and D marshal and
 * unmarshal as those letters.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Clase Java para EmitidaPorTercerosEnum.
 * 
 */
@XmlType(name = "EmitidaPorTercerosEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EmitidaPorTercerosEnum {

    N,
    T,
    D;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so unknown or lowercase text throws IllegalArgumentException.
     */
    public static EmitidaPorTercerosEnum fromValue(String v) {
        return valueOf(v);
    }

}
