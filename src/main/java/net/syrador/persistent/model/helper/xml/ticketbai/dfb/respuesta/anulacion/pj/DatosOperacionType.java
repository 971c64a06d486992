package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatosOperacionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DatosOperacionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ImporteTotal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = { "serieFactura",
		"numFactura", "importeTotal" })
public class DatosOperacionType {

	// With FIELD access JAXB reads and writes these fields directly, not the accessors. The
	// propOrder entries must match the field names, so renaming a field without updating propOrder
	// makes context creation fail. All three elements are optional: a null field is left out when
	// marshalling, and stays null when the element is absent on input.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura")
	protected String numFactura;
	// The total is kept as the raw element text. Nothing here parses or checks it as a number.
	@XmlElement(name = "ImporteTotal")
	protected String importeTotal;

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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumFactura(String value) {
		this.numFactura = value;
	}

	/**
	 * Gets the value of the importeTotal property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImporteTotal() {
		return importeTotal;
	}

	/**
	 * Sets the value of the importeTotal property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImporteTotal(String value) {
		this.importeTotal = value;
	}

}
