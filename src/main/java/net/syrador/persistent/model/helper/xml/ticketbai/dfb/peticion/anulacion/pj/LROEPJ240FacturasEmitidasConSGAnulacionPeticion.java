package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Cabecera" type="{urn:ses:batuz:common}Cabecera240Type"/>
 *         <element name="FacturasEmitidas" type="{urn:ses:batuz:common}AnulacionesFacturasEmitidasConSGType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cabecera", "facturasEmitidas"})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasConSGAnulacionPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AnulacionPeticion_V1_0_0.xsd")
public class LROEPJ240FacturasEmitidasConSGAnulacionPeticion {
	// Root of the request. The root element name and namespace come from XmlRootElement, so this
	// class can be marshalled on its own. Cabecera is written before FacturasEmitidas, as
	// propOrder sets.
	@XmlElement(name = "Cabecera", required = true)
	protected Cabecera240Type cabecera;
	// Both fields are required by the schema, but a null here only drops the element. JAXB raises
	// no error unless schema validation is set on the marshaller.
	@XmlElement(name = "FacturasEmitidas", required = true)
	protected AnulacionesFacturasEmitidasConSGType facturasEmitidas;

	/**
	 * Gets the value of the cabecera property.
	 *
	 * @return possible object is {@link Cabecera240Type }
	 */
	public Cabecera240Type getCabecera() {
		return cabecera;
	}

	/**
	 * Sets the value of the cabecera property.
	 *
	 * @param value allowed object is {@link Cabecera240Type }
	 */
	public void setCabecera(Cabecera240Type value) {
		this.cabecera = value;
	}

	/**
	 * Gets the value of the facturasEmitidas property.
	 *
	 * @return possible object is {@link AnulacionesFacturasEmitidasConSGType }
	 */
	public AnulacionesFacturasEmitidasConSGType getFacturasEmitidas() {
		return facturasEmitidas;
	}

	/**
	 * Sets the value of the facturasEmitidas property.
	 *
	 * @param value allowed object is {@link AnulacionesFacturasEmitidasConSGType }
	 */
	public void setFacturasEmitidas(AnulacionesFacturasEmitidasConSGType value) {
		this.facturasEmitidas = value;
	}
}
