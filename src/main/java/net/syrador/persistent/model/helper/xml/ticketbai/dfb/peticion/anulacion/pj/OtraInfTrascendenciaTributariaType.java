package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OtraInfTrascendenciaTributariaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="OtraInfTrascendenciaTributariaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="NumRegistroAcuerdoFacturacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ReferenciaExterna" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="EntidadSucedida" type="{urn:ses:batuz:common}EntidadSucedidaType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInfTrascendenciaTributariaType", propOrder = {"numRegistroAcuerdoFacturacion", "referenciaExterna", "entidadSucedida"})
public class OtraInfTrascendenciaTributariaType {

	// All three elements are optional, so a null in any field just leaves that element out. An
	// object with all three null marshals to an empty element.
	@XmlElement(name = "NumRegistroAcuerdoFacturacion")
	protected String numRegistroAcuerdoFacturacion;

	// Plain text, written as set, with no length or format check in this class.
	@XmlElement(name = "ReferenciaExterna")
	protected String referenciaExterna;

	// Written last, as propOrder sets. Field access means JAXB fills these fields directly when
	// unmarshalling and never calls the setters below.
	@XmlElement(name = "EntidadSucedida")
	protected EntidadSucedidaType entidadSucedida;

	/**
	 * Gets the value of the numRegistroAcuerdoFacturacion property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNumRegistroAcuerdoFacturacion() {
		return numRegistroAcuerdoFacturacion;
	}

	/**
	 * Sets the value of the numRegistroAcuerdoFacturacion property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNumRegistroAcuerdoFacturacion(String value) {
		this.numRegistroAcuerdoFacturacion = value;
	}

	/**
	 * Gets the value of the referenciaExterna property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getReferenciaExterna() {
		return referenciaExterna;
	}

	/**
	 * Sets the value of the referenciaExterna property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setReferenciaExterna(String value) {
		this.referenciaExterna = value;
	}

	/**
	 * Gets the value of the entidadSucedida property.
	 *
	 * @return possible object is {@link EntidadSucedidaType }
	 */
	public EntidadSucedidaType getEntidadSucedida() {
		return entidadSucedida;
	}

	/**
	 * Sets the value of the entidadSucedida property.
	 *
	 * @param value allowed object is {@link EntidadSucedidaType }
	 */
	public void setEntidadSucedida(EntidadSucedidaType value) {
		// The passed reference is stored as is, so later changes to that object show up when
		// marshalled.
		this.entidadSucedida = value;
	}

}
