package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OtraInfTrascendenciaTributariaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInfTrascendenciaTributariaType", propOrder = { "numRegistroAcuerdoFacturacion",
		"referenciaExterna", "entidadSucedida" })
public class OtraInfTrascendenciaTributariaType {

	// Every element here is optional and left out when null. Order follows propOrder, so a field
	// rename must be mirrored there or JAXB context creation fails.
	@XmlElement(name = "NumRegistroAcuerdoFacturacion")
	protected String numRegistroAcuerdoFacturacion;
	// ReferenciaExterna is free text written as set; no length or format is checked.
	@XmlElement(name = "ReferenciaExterna")
	protected String referenciaExterna;
	// EntidadSucedidaType is also used by the received-invoice variant, so changes to that type
	// affect both.
	@XmlElement(name = "EntidadSucedida")
	protected EntidadSucedidaType entidadSucedida;

	/**
	 * Obtiene el valor de la propiedad numRegistroAcuerdoFacturacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumRegistroAcuerdoFacturacion() {
		return numRegistroAcuerdoFacturacion;
	}

	/**
	 * Define el valor de la propiedad numRegistroAcuerdoFacturacion.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNumRegistroAcuerdoFacturacion(String value) {
		this.numRegistroAcuerdoFacturacion = value;
	}

	/**
	 * Obtiene el valor de la propiedad referenciaExterna.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaExterna() {
		return referenciaExterna;
	}

	/**
	 * Define el valor de la propiedad referenciaExterna.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReferenciaExterna(String value) {
		this.referenciaExterna = value;
	}

	/**
	 * Obtiene el valor de la propiedad entidadSucedida.
	 * 
	 * @return possible object is {@link EntidadSucedidaType }
	 * 
	 */
	public EntidadSucedidaType getEntidadSucedida() {
		return entidadSucedida;
	}

	/**
	 * Define el valor de la propiedad entidadSucedida.
	 * 
	 * @param value allowed object is {@link EntidadSucedidaType }
	 * 
	 */
	public void setEntidadSucedida(EntidadSucedidaType value) {
		this.entidadSucedida = value;
	}

}
