/*
 * Declares the CountryMiembroType XML enum with no constants, so value() and fromValue exist but
 * no value can be bound.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountryMiembroType.
 *
 */
@XmlType(name = "CountryMiembroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum CountryMiembroType {

    // No code reads or sets a country here, so no code is listed; fromValue throws for any.
    ;

    public String value() {
        return name();
    }

    /**
     * A null argument throws NullPointerException rather than IllegalArgumentException.
     */
    public static CountryMiembroType fromValue(String v) {
        return valueOf(v);
    }

}
