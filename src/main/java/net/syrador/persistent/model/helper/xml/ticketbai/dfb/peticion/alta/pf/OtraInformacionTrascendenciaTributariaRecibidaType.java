package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OtraInformacionTrascendenciaTributariaRecibidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInformacionTrascendenciaTributariaRecibidaType", propOrder = { "fechaRegistroContable",
		"numRegistroAcuerdoFacturacion", "referenciaExterna", "entidadSucedida" })
public class OtraInformacionTrascendenciaTributariaRecibidaType {

	// The date is kept as a String, so whatever text is set is written unchanged; no date format
	// is parsed or checked.
	@XmlElement(name = "FechaRegistroContable")
	protected String fechaRegistroContable;
	// Apart from the leading FechaRegistroContable, the remaining three fields match
	// OtraInfTrascendenciaTributariaType in name and order. All four are optional and omitted when
	// null.
	@XmlElement(name = "NumRegistroAcuerdoFacturacion")
	protected String numRegistroAcuerdoFacturacion;
	@XmlElement(name = "ReferenciaExterna")
	protected String referenciaExterna;
	// Order follows propOrder; renaming a field without updating that list makes JAXB context
	// creation fail.
	@XmlElement(name = "EntidadSucedida")
	protected EntidadSucedidaType entidadSucedida;

	/**
	 * Obtiene el valor de la propiedad fechaRegistroContable.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaRegistroContable() {
		return fechaRegistroContable;
	}

	/**
	 * Define el valor de la propiedad fechaRegistroContable.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaRegistroContable(String value) {
		this.fechaRegistroContable = value;
	}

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
