package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura" })
public class IDFacturaType {

	// Same first three elements as IDFacturaConEmisorType, without the issuer. SerieFactura alone
	// is optional and is left out of the output when null.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// Kept as text, so the string is written exactly as set, with no date conversion.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;

	/**
	 * Obtiene el valor de la propiedad serieFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerieFactura() {
		// Returns null when no series was set or the element was absent on input.
		return this.serieFactura;
	}

	/**
	 * Define el valor de la propiedad serieFactura.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSerieFactura(String value) {
		this.serieFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad numFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumFactura() {
		return this.numFactura;
	}

	/**
	 * Define el valor de la propiedad numFactura.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNumFactura(String value) {
		this.numFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad fechaExpedicionFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaExpedicionFactura() {
		return this.fechaExpedicionFactura;
	}

	/**
	 * Define el valor de la propiedad fechaExpedicionFactura.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaExpedicionFactura(String value) {
		this.fechaExpedicionFactura = value;
	}

}
