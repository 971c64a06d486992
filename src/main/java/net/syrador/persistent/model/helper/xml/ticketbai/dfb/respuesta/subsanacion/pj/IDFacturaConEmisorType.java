package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDFacturaConEmisorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaConEmisorType", propOrder = { "serieFactura",
                                                        "numFactura",
                                                        "fechaExpedicionFactura",
                                                        "emisorFacturaRecibida" })
public class IDFacturaConEmisorType {

	// This is the only element here without required. A null series is omitted from output, while
	// the other three elements stay mandatory.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	// The number is kept as text, so leading zeros and letters pass through unchanged.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The issue date is stored as text, and no parsing or format check is done here.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	// Unlike IDFacturaType, this type also carries the issuer. The two are distinct classes and
	// are not interchangeable, so values must be copied field by field.
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoType emisorFacturaRecibida;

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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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
		return emisorFacturaRecibida;
	}

	/**
	 * Define el valor de la propiedad emisorFacturaRecibida.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentoType }
	 * 
	 */
	public void setEmisorFacturaRecibida(DocumentoType value) {
		this.emisorFacturaRecibida = value;
	}

}
