package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Datos identificativos de la factura: serie, número de factura, fecha de expedición y NIF del emisor.
 *       
 * 
 * <p>Java class for IDFacturaConNifType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDFacturaConNifType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NIFEmisor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaConNifType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "nifEmisor"
})
public class IDFacturaConNifType {

    // Optional, with no required flag. Null omits SerieFactura, while an empty string writes it
    // empty.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // A null value is dropped on marshalling, not rejected, unless a schema validates the output.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // A plain String with no date parsing. The value is written verbatim, third in the sequence.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // The field is nifEmisor while the accessors are getNIFEmisor and setNIFEmisor. With field
    // access only the field and this annotation decide the XML, and propOrder must name the field,
    // not the property.
    @XmlElement(name = "NIFEmisor", required = true)
    protected String nifEmisor;

    /**
     * Gets the value of the serieFactura property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerieFactura() {
        return serieFactura;
    }

    /**
     * Sets the value of the serieFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    /**
     * Gets the value of the numFactura property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFactura() {
        return numFactura;
    }

    /**
     * Sets the value of the numFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    /**
     * Gets the value of the fechaExpedicionFactura property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    /**
     * Sets the value of the fechaExpedicionFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaExpedicionFactura(String value) {
        this.fechaExpedicionFactura = value;
    }

    /**
     * Gets the value of the nifEmisor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNIFEmisor() {
        return nifEmisor;
    }

    /**
     * Sets the value of the nifEmisor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNIFEmisor(String value) {
        // No format check on the NIF. An empty string produces an empty NIFEmisor element, and
        // null drops it.
        this.nifEmisor = value;
    }

}
