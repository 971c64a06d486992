package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDFacturaConNifType complex type.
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

    // Optional: null omits SerieFactura, while an empty string still writes an empty element.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // Despite required, a null number or date is dropped rather than rejected.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // The XML name NIFEmisor comes from this annotation. With FIELD access, the getter and setter
    // names play no part in binding.
    @XmlElement(name = "NIFEmisor", required = true)
    protected String nifEmisor;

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
     * Obtiene el valor de la propiedad nifEmisor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNIFEmisor() {
        // Renaming this getter does not affect the XML. Renaming the field requires the same
        // change in propOrder.
        return nifEmisor;
    }

    /**
     * Define el valor de la propiedad nifEmisor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNIFEmisor(String value) {
        this.nifEmisor = value;
    }

}
