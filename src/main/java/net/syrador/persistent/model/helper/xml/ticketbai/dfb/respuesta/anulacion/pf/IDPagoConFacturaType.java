package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDPagoConFacturaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDPagoConFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EmisorFacturaRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/sarrerak/alde_batetako_datuak}DocumentoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura",
		"emisorFacturaRecibida" })
public class IDPagoConFacturaType {

	// With FIELD access JAXB reads and writes these fields directly and ignores the accessors. The
	// names in propOrder must match the field names exactly; renaming a field without updating
	// propOrder makes JAXBContext creation fail. SerieFactura is optional, so a null value leaves
	// the element out.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The issue date is plain text. The binding does no date parsing or format check, so whatever
	// string is set is written out unchanged.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	// required = true only shapes a schema derived from these classes. JAXB does not reject a null
	// here unless a schema is set for validation, and a null field writes no element.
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
