package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDTransfintraInformepericialyOtroType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDTransfintraInformepericialyOtroType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EmisorFactura" type="NIF-NIFIVAType"/>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaOperacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransfintraInformepericialyOtroType", propOrder = {
    "emisorFactura",
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "fechaOperacion"
})
public class IDTransfintraInformepericialyOtroType {

    // EmisorFactura comes first in propOrder, before the invoice series. The schema type
    // NIF-NIFIVAType maps to the Java class NIFNIFIVAType, and the instance is held by reference,
    // not copied. A null issuer is left out on output despite required.
    @XmlElement(name = "EmisorFactura", required = true)
    protected NIFNIFIVAType emisorFactura;
    // The only optional element. Null omits SerieFactura, and an empty string writes it empty.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // A null value is dropped when marshalling without schema validation, not rejected.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The issue date and the operation date are separate plain Strings. Neither is parsed nor
    // compared with the other here.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Always written last in the sequence, after FechaExpedicionFactura.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;

    /**
     * Gets the value of the emisorFactura property.
     * 
     * @return
     *     possible object is
     *     {@link NIFNIFIVAType }
     *     
     */
    public NIFNIFIVAType getEmisorFactura() {
        return emisorFactura;
    }

    /**
     * Sets the value of the emisorFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link NIFNIFIVAType }
     *     
     */
    public void setEmisorFactura(NIFNIFIVAType value) {
        // Stores the given reference. Later changes to that object appear in this one's output.
        this.emisorFactura = value;
    }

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
     * Gets the value of the fechaOperacion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaOperacion() {
        return fechaOperacion;
    }

    /**
     * Sets the value of the fechaOperacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

}
