package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One invoice line. Quantity and amounts are Strings, so they reach the XML exactly as set. No
 * rounding, decimal separator handling or numeric check happens here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDDetalleFacturaType", propOrder = { "descripcionDetalle", "cantidad", "importeUnitario",
		"descuento", "importeTotal" })
public class IDDetalleFacturaType {

	@XmlElement(name = "DescripcionDetalle", required = true)
	protected String descripcionDetalle;
	// Nothing ties ImporteTotal to Cantidad, ImporteUnitario and Descuento. For example, 2 x 10.00
	// - 1.00 gives 19.00 only if the caller computes it and sets it.
	@XmlElement(name = "Cantidad", required = true)
	protected String cantidad;
	@XmlElement(name = "ImporteUnitario", required = true)
	protected String importeUnitario;
	// Descuento is the only optional element of the line and is omitted when null.
	@XmlElement(name = "Descuento")
	protected String descuento;
	@XmlElement(name = "ImporteTotal", required = true)
	protected String importeTotal;

	/**
	 * Obtiene el valor de la propiedad descripcionDetalle.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescripcionDetalle() {
		return descripcionDetalle;
	}

	/**
	 * Define el valor de la propiedad descripcionDetalle.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescripcionDetalle(String value) {
		this.descripcionDetalle = value;
	}

	/**
	 * Obtiene el valor de la propiedad cantidad.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCantidad() {
		return cantidad;
	}

	/**
	 * Define el valor de la propiedad cantidad.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCantidad(String value) {
		this.cantidad = value;
	}

	/**
	 * Obtiene el valor de la propiedad importeUnitario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImporteUnitario() {
		return importeUnitario;
	}

	/**
	 * Define el valor de la propiedad importeUnitario.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setImporteUnitario(String value) {
		this.importeUnitario = value;
	}

	/**
	 * Obtiene el valor de la propiedad descuento.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescuento() {
		return descuento;
	}

	/**
	 * Define el valor de la propiedad descuento.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescuento(String value) {
		this.descuento = value;
	}

	/**
	 * Obtiene el valor de la propiedad importeTotal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImporteTotal() {
		return importeTotal;
	}

	/**
	 * Define el valor de la propiedad importeTotal.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setImporteTotal(String value) {
		this.importeTotal = value;
	}

}
