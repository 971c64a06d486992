package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EstadoEnvioEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="EstadoEnvioEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Correcto"/>
 *     &lt;enumeration value="ParcialmenteCorrecto"/>
 *     &lt;enumeration value="Incorrecto"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EstadoEnvioEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum EstadoEnvioEnum {

	/**
	 * Each constant carries its exact XML literal, which value() returns. That literal differs
	 * from name(), for example PARCIALMENTE_CORRECTO versus ParcialmenteCorrecto.
	 */
	@XmlEnumValue("Correcto")
	CORRECTO("Correcto"), @XmlEnumValue("ParcialmenteCorrecto")
    PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"), @XmlEnumValue("Incorrecto")
    INCORRECTO("Incorrecto");
	
	private final String value;

	EstadoEnvioEnum(String v) {
        value = v;
    }

	public String value() {
        return value;
    }

	/**
	 * Matching is exact and case-sensitive. An unknown string, or null, throws
	 * IllegalArgumentException with the input as its message.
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
