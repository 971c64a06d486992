package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DatosOperacionType de secuencia
 * </p>
 * 
 * <pre>
 *  Información de la factura
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = { "serieFactura", "numFactura", "importeTotal" })
public class DatosOperacionType {

	// All three elements are optional, and a null field is left out of the XML rather than written
	// empty. Output order comes from propOrder, whose entries must match these field names, so
	// renaming a field means updating propOrder as well.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura")
	protected String numFactura;
	// The total is held as text, so whatever string is set is written verbatim; this class does no
	// number parsing, rounding or format checking.
	@XmlElement(name = "ImporteTotal")
	protected String importeTotal;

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
	 * Obtiene el valor de la propiedad importeTotal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImporteTotal() {
		return importeTotal;
	}

	/**
	 * Define el valor de la propiedad importeTotal.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImporteTotal(String value) {
		this.importeTotal = value;
	}

}
