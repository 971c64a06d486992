package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies an earlier invoice by series, number and issue date, written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaRectificadaSustituidaType", propOrder = { "serieFactura", "numFactura",
		"fechaExpedicionFactura" })
public class IDFacturaRectificadaSustituidaType {

	// Optional. When it is null, no SerieFactura element is written and only the number and date
	// remain.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The date is a String and is written verbatim. This class imposes no date format.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;

	/**
	 * Obtiene el valor de la propiedad serieFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerieFactura() {
		return serieFactura;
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
		return numFactura;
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
		return fechaExpedicionFactura;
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
