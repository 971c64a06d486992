package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OtraInformacionTrascendenciaTributariaRecibidaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInformacionTrascendenciaTributariaRecibidaType", propOrder = {"fechaRegistroContable",
		"numRegistroAcuerdoFacturacion", "referenciaExterna", "entidadSucedida"})
public class OtraInformacionTrascendenciaTributariaRecibidaType {

	// With FIELD access JAXB binds these fields directly and never calls the getters or setters.
	// propOrder names the fields, not the XML elements, and fixes their output order. Renaming a
	// field without updating propOrder makes JAXB context creation fail. The date is kept as a
	// plain String, so no format is checked here.
	@XmlElement(name = "FechaRegistroContable")
	protected String fechaRegistroContable;

	// No element in this type is marked required, so a null field is simply left out of the
	// marshalled XML.
	@XmlElement(name = "NumRegistroAcuerdoFacturacion")
	protected String numRegistroAcuerdoFacturacion;

	@XmlElement(name = "ReferenciaExterna")
	protected String referenciaExterna;

	// Leaving this null drops the whole EntidadSucedida element, together with anything it would
	// contain.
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link EntidadSucedidaType }
	 *
	 */
	public void setEntidadSucedida(EntidadSucedidaType value) {
		this.entidadSucedida = value;
	}

}
