/*
 * Declares an XML enumeration with no constants, so the type can be named in bindings but can
 * never hold a value.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryMiembroType.
 */
@XmlType(name = "CountryMiembroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum CountryMiembroType {

    // No code of this type is set or read by the program, so no constant is listed.
    ;

    public String value() {
        return name();
    }

    /**
     * Because there are no constants, every non-null input makes valueOf throw
     * IllegalArgumentException.
     */
    public static CountryMiembroType fromValue(String v) {
        return valueOf(v);
    }

}
