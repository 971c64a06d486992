/*
 * Gives TipoCompraGastoBienEnum the same value()/fromValue pattern as the other enums here, bound
 * to the shared enumerations namespace.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TipoCompraGastoBienEnum.
 * 
 */
@XmlType(name = "TipoCompraGastoBienEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum TipoCompraGastoBienEnum {

    // No code in this package sets or reads a value of this type yet, so no constants are
    // declared. Add each one with its @XmlEnumValue when a caller needs it.
    ;

    private final String value;

    TipoCompraGastoBienEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * While no constants are declared, values() is empty, so the loop never runs and every call,
     * null included, throws IllegalArgumentException. Each constant added later becomes matchable
     * by its exact text.
     */
    public static TipoCompraGastoBienEnum fromValue(String v) {
        for (TipoCompraGastoBienEnum c : TipoCompraGastoBienEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
