package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Información de los pagos en efectivo correspondientes a operaciones
 * certificadas por la agencia de viajes
 * 
 * <p>
 * Java class for PagoSinFacturaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PagoSinFacturaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FechaOperacion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Concepto" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Linea" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoSinFacturaType", propOrder = { "fechaOperacion", "concepto", "linea" })
public class PagoSinFacturaType {

	// Required in the schema. If left null, JAXB omits the element rather than failing, unless a
	// validating schema is set.
	@XmlElement(name = "FechaOperacion", required = true)
	protected String fechaOperacion;
	@XmlElement(name = "Concepto", required = true)
	protected String concepto;
	// Linea is optional in the schema but is held as a primitive int. An absent element reads back
	// as 0, the same as an explicit 0, and marshalling always writes the element.
	@XmlElement(name = "Linea")
	protected int linea;

	/**
	 * Gets the value of the fechaOperacion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaOperacion() {
		return fechaOperacion;
	}

	/**
	 * Sets the value of the fechaOperacion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaOperacion(String value) {
		this.fechaOperacion = value;
	}

	/**
	 * Gets the value of the concepto property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConcepto() {
		return concepto;
	}

	/**
	 * Sets the value of the concepto property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConcepto(String value) {
		this.concepto = value;
	}

	/**
	 * Gets the value of the linea property.
	 * 
	 */
	public int getLinea() {
		return linea;
	}

	/**
	 * Sets the value of the linea property.
	 * 
	 */
	public void setLinea(int value) {
		// Accepts any int, negatives included; no range is checked here.
		this.linea = value;
	}

}
