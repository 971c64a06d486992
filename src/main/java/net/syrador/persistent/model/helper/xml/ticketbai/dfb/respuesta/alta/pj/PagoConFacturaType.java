package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Información de los pagos correspondientes a operaciones cevtiifcdas por la
 * agencia de viajes
 * 
 * <p>
 * Java class for PagoConFacturaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PagoConFacturaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="EmisorFacturaRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}DocumentoPersonaType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoConFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura",
		"emisorFacturaRecibida" })
public class PagoConFacturaType {

	// Optional element: with no required flag, a null series is simply left out when marshalling.
	// Under field access JAXB reads this field directly, so propOrder must use the Java field
	// name, not the XML element name.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	// Marked required, but a null value is still left out on output. JAXB only rejects a missing
	// NumFactura when a schema is set for validation.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The date is held as a plain string. Nothing here checks its format, so it is written exactly
	// as set.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoPersonaType emisorFacturaRecibida;

	/**
	 * Gets the value of the serieFactura property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerieFactura() {
		return serieFactura;
	}

	/**
	 * Sets the value of the serieFactura property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSerieFactura(String value) {
		this.serieFactura = value;
	}

	/**
	 * Gets the value of the numFactura property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumFactura() {
		return numFactura;
	}

	/**
	 * Sets the value of the numFactura property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNumFactura(String value) {
		this.numFactura = value;
	}

	/**
	 * Gets the value of the fechaExpedicionFactura property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	/**
	 * Sets the value of the fechaExpedicionFactura property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaExpedicionFactura(String value) {
		this.fechaExpedicionFactura = value;
	}

	/**
	 * Gets the value of the emisorFacturaRecibida property.
	 * 
	 * @return possible object is {@link DocumentoPersonaType }
	 * 
	 */
	public DocumentoPersonaType getEmisorFacturaRecibida() {
		return emisorFacturaRecibida;
	}

	/**
	 * Sets the value of the emisorFacturaRecibida property.
	 * 
	 * @param value allowed object is {@link DocumentoPersonaType }
	 * 
	 */
	public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
		// Stores the reference as given, so later changes to the passed object show through in
		// this one.
		this.emisorFacturaRecibida = value;
	}

}
