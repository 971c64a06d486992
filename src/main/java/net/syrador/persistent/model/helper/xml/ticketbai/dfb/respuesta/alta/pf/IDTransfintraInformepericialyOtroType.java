package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDTransfintraInformepericialyOtroType complex type.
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

    // Unlike the other invoice identifiers here, the issuer comes first in propOrder, ahead of the
    // series. Output follows propOrder, not field declaration order.
    @XmlElement(name = "EmisorFactura", required = true)
    protected NIFNIFIVAType emisorFactura;
    // Optional series; null means no SerieFactura element is written.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Two separate dates are carried: the invoice issue date and the operation date. Both are
    // plain text and required in the mapping, but neither is parsed or checked.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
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
        // Stores the given reference as is. Null is accepted and leaves EmisorFactura out when
        // marshalling.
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
