package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para EstadoEnvioEnum.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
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

	@XmlEnumValue("Correcto")
	CORRECTO("Correcto"),
	@XmlEnumValue("ParcialmenteCorrecto")
	PARCIALMENTE_CORRECTO("ParcialmenteCorrecto"),
	@XmlEnumValue("Incorrecto")
	INCORRECTO("Incorrecto");
	private final String value;

	EstadoEnvioEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is on the exact wire text and is case-sensitive: "Correcto" gives CORRECTO, while
	 * "correcto" throws. Null matches nothing and throws IllegalArgumentException with a null
	 * message. JAXB maps by XmlEnumValue and does not use this method.
	 */
	public static EstadoEnvioEnum fromValue(String v) {
		for (EstadoEnvioEnum c : EstadoEnvioEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
