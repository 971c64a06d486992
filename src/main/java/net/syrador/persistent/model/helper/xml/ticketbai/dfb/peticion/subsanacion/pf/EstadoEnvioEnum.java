package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para EstadoEnvioEnum.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="EstadoEnvioEnum">
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;enumeration value="Correcto"/>
 *       &lt;enumeration value="ParcialmenteCorrecto"/>
 *       &lt;enumeration value="Incorrecto"/>
 *     &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EstadoEnvioEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {


    /**
     * Correcto
     * 
     */
    @XmlEnumValue("Correcto")
    CORRECTO("Correcto"),

    /**
     * ParcialmenteCorrecto
     * 
     */
    @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),

    /**
     * Incorrecto
     * 
     */
    @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
    /**
     * This is the XML text for each constant, and it differs from name(): PARCIALMENTE_CORRECTO is
     * written as ParcialmenteCorrecto. Convert with value() and fromValue(), never with name() and
     * valueOf().
     */
    private final String value;

    EstadoEnvioEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Performs an exact, case-sensitive match on the XML text. Null or any unlisted string falls
     * through the loop and throws IllegalArgumentException, with the input as the message.
     */
    public static EstadoEnvioEnum fromValue(String v) {
        for (EstadoEnvioEnum c: EstadoEnvioEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
