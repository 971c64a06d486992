package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ID de agrupación
 * 
 * <p>
 * Java class for IDAgrupacionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="IDAgrupacionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReferenciaAgrupacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = { "referenciaAgrupacion" })
public class IDAgrupacionType {

	// This is the only element and is required in the schema. JAXB still leaves the field null
	// when the input lacks it, and a null value writes no ReferenciaAgrupacion element.
	@XmlElement(name = "ReferenciaAgrupacion", required = true)
	protected String referenciaAgrupacion;

	/**
	 * Gets the value of the referenciaAgrupacion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaAgrupacion() {
		return referenciaAgrupacion;
	}

	/**
	 * Sets the value of the referenciaAgrupacion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaAgrupacion(String value) {
		// The string is stored without trimming or checks and is marshalled as given.
		this.referenciaAgrupacion = value;
	}

}
