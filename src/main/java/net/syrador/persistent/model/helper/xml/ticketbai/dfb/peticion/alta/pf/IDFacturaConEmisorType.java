package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Datos identificativos de la factura: serie, número de factura, fecha de expedición y emisor.
 *       
 * 
 * <p>Java class for IDFacturaConEmisorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDFacturaConEmisorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EmisorFacturaRecibida" type="DocumentoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaConEmisorType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "emisorFacturaRecibida"
})
public class IDFacturaConEmisorType {

    // SerieFactura is the only optional element here: minOccurs is 0 and there is no required
    // flag. Null drops SerieFactura entirely, while an empty string still writes an empty element.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // JAXB does not enforce required when marshalling without a schema. A null NumFactura is
    // silently left out, producing XML the schema would reject.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The issue date is kept as a String with no format check, so any text set here is written
    // unchanged.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Holds a DocumentoType by reference. Sharing one instance between several objects means a
    // change to it affects all of them.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoType emisorFacturaRecibida;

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
     * Gets the value of the emisorFacturaRecibida property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentoType }
     *     
     */
    public DocumentoType getEmisorFacturaRecibida() {
        // Returns the stored instance itself, so edits made through it change this object's
        // output.
        return emisorFacturaRecibida;
    }

    /**
     * Sets the value of the emisorFacturaRecibida property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *     
     */
    public void setEmisorFacturaRecibida(DocumentoType value) {
        this.emisorFacturaRecibida = value;
    }

}
