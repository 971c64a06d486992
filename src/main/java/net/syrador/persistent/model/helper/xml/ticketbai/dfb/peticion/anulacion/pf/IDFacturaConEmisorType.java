package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDFacturaConEmisorType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaConEmisorType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "emisorFacturaRecibida"
})
public class IDFacturaConEmisorType {

    // SerieFactura is the only optional element here. When it is null it is omitted and NumFactura
    // becomes the first child. The other three are marked required, which JAXB records in a
    // generated schema but does not check when marshalling.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Stored as a string with no parsing or format check, so whatever text is set is sent
    // unchanged.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // The issuer of the received invoice is a nested DocumentoType element, written after the date
    // as propOrder dictates. The setter keeps the reference it is given rather than a copy.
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
