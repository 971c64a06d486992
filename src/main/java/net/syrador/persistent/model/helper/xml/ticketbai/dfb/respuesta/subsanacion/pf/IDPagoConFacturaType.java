package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDPagoConFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura",
		"emisorFacturaRecibida" })
public class IDPagoConFacturaType {

	// SerieFactura is optional and left out when null. NumFactura, FechaExpedicionFactura and
	// EmisorFacturaRecibida are marked required, but null values are still just omitted.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The issue date is plain text and is written unchanged.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	// Held by reference. The setter does not copy it, so edits to a shared DocumentoType appear in
	// every holder.
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoType emisorFacturaRecibida;

	/**
	 * Obtiene el valor de la propiedad serieFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerieFactura() {
		// May return null, since the series is optional.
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

	/**
	 * Obtiene el valor de la propiedad emisorFacturaRecibida.
	 * 
	 * @return possible object is {@link DocumentoType }
	 * 
	 */
	public DocumentoType getEmisorFacturaRecibida() {
		return this.emisorFacturaRecibida;
	}

	/**
	 * Define el valor de la propiedad emisorFacturaRecibida.
	 * 
	 * @param value allowed object is {@link DocumentoType }
	 * 
	 */
	public void setEmisorFacturaRecibida(DocumentoType value) {
		this.emisorFacturaRecibida = value;
	}

}
