package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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
@XmlType(name = "IDPagoConFacturaType", propOrder = { "serieFactura",
                                                      "numFactura",
                                                      "fechaExpedicionFactura",
                                                      "emisorFacturaRecibida" })
public class IDPagoConFacturaType {

	// Same four elements and order as IDFacturaConEmisorType, yet a distinct XML type, so values
	// must be copied field by field to convert. SerieFactura is the only optional element.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	// Required, and kept as text, so leading zeros and letters pass through unchanged.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// Plain text date, with no parsing or format check here.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	// The issuer is held by reference, so edits to the DocumentoType after setting show up when
	// marshalled. A null issuer is omitted even though it is required.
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
