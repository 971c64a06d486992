package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDPagoConFacturaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IDPagoConFacturaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="EmisorFacturaRecibida" type="{urn:ses:batuz:common}DocumentoType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = {"serieFactura", "numFactura", "fechaExpedicionFactura", "emisorFacturaRecibida"})
public class IDPagoConFacturaType {

	// Bound by field access, so JAXB reads and writes these fields directly and skips any setter
	// logic. SerieFactura is optional, so a null series leaves the element out.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;

	// The required flag only shapes a generated schema. A null number is still dropped when
	// marshalled, unless the marshaller validates against a schema.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;

	// Kept as plain text, so the date is written exactly as set, with no format check or
	// conversion.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;

	// Elements are written in propOrder order, and propOrder must name these fields exactly.
	// Renaming a field without updating it fails when the JAXB context is created.
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.DocumentoType emisorFacturaRecibida;

	/**
	 * Gets the value of the serieFactura property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSerieFactura() {
		return serieFactura;
	}

	/**
	 * Sets the value of the serieFactura property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSerieFactura(String value) {
		this.serieFactura = value;
	}

	/**
	 * Gets the value of the numFactura property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNumFactura() {
		return numFactura;
	}

	/**
	 * Sets the value of the numFactura property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNumFactura(String value) {
		this.numFactura = value;
	}

	/**
	 * Gets the value of the fechaExpedicionFactura property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	/**
	 * Sets the value of the fechaExpedicionFactura property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFechaExpedicionFactura(String value) {
		this.fechaExpedicionFactura = value;
	}

	/**
	 * Gets the value of the emisorFacturaRecibida property.
	 *
	 * @return possible object is {@link DocumentoType }
	 */
	public DocumentoType getEmisorFacturaRecibida() {
		return emisorFacturaRecibida;
	}

	/**
	 * Sets the value of the emisorFacturaRecibida property.
	 *
	 * @param value allowed object is {@link DocumentoType }
	 */
	public void setEmisorFacturaRecibida(DocumentoType value) {
		this.emisorFacturaRecibida = value;
	}

}
