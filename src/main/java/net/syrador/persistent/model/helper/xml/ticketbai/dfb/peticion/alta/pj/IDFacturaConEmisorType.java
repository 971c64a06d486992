package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDFacturaConEmisorType complex type.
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

    // This is the only optional element here. When null, no SerieFactura element is written, and
    // unmarshalling leaves it null.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // required fields are not enforced at marshal time, so a null number is silently left out.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The date is a String with no parsing or format check, written verbatim.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Element order follows propOrder: series, number, issue date, issuer. Reordering the fields
    // does not change the XML.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoType emisorFacturaRecibida;

    /**
     * Obtiene el valor de la propiedad serieFactura.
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
     * Define el valor de la propiedad serieFactura.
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
     * Obtiene el valor de la propiedad numFactura.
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
     * Define el valor de la propiedad numFactura.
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
     * Obtiene el valor de la propiedad fechaExpedicionFactura.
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
     * Define el valor de la propiedad fechaExpedicionFactura.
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
     * Obtiene el valor de la propiedad emisorFacturaRecibida.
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
     * Define el valor de la propiedad emisorFacturaRecibida.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *     
     */
    public void setEmisorFacturaRecibida(DocumentoType value) {
        // Stores the caller's reference without copying it.
        this.emisorFacturaRecibida = value;
    }

}
