package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para PagoConFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoConFacturaType",
		propOrder = {"serieFactura", "numFactura", "fechaExpedicionFactura", "emisorFacturaRecibida"})
public class PagoConFacturaType {

	// SerieFactura is the only optional element here, and a null value is omitted from the XML.
	// The element sequence follows propOrder, which must keep listing these field names in this
	// order.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;

	// required only marks the element as mandatory for a schema. Unless a schema is set on the
	// marshaller, a null value is not refused; the element is just left out, so callers must set
	// it.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;

	// The date is carried as a String, so its format is not checked on this side.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;

	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoPersonaType emisorFacturaRecibida;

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
	 * @return possible object is {@link DocumentoPersonaType }
	 *
	 */
	public DocumentoPersonaType getEmisorFacturaRecibida() {
		return emisorFacturaRecibida;
	}

	/**
	 * Define el valor de la propiedad emisorFacturaRecibida.
	 *
	 * @param value
	 *            allowed object is {@link DocumentoPersonaType }
	 *
	 */
	public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
		this.emisorFacturaRecibida = value;
	}

}
