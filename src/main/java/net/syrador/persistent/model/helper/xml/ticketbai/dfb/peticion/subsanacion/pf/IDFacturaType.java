package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura"
})
public class IDFacturaType {

    // This is optional: a null series is simply not written, so an invoice identified only by
    // number and date is accepted here.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // NumFactura and FechaExpedicionFactura are both plain Strings. No parsing happens, so values
    // reach the XML exactly as set.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;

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
        // Passing an empty string instead of null writes an empty SerieFactura element rather than
        // leaving it out.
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

}
