package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDPagoConFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "emisorFacturaRecibida"
})
public class IDPagoConFacturaType {

    // Field layout and propOrder match IDFacturaConEmisorType exactly, but JAXB treats the two as
    // separate types with their own schema names. An instance of one cannot be set where the other
    // is expected.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // NumFactura is marked required and SerieFactura is not. A null in either is simply left out
    // when marshalling, so the required flag only affects a generated schema.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Stored as a string with no date parsing, so the text is sent exactly as set.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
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
