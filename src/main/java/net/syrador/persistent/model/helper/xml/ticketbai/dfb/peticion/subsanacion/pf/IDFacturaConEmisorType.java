package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDFacturaConEmisorType complex type.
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

    // SerieFactura is the only optional element here. Leaving it null omits it from the output,
    // while the other three are marked required.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // The number is a String, so leading zeros and letters are kept exactly as given.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // This is stored as text with no parsing, so the caller must already have applied whatever
    // format the receiver expects.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Unlike IDFacturaType, this identifier also carries EmisorFacturaRecibida as a DocumentoType,
    // written last per propOrder.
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
