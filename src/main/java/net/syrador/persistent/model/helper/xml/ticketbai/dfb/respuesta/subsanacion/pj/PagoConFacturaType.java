package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para PagoConFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoConFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "emisorFacturaRecibida"
})
public class PagoConFacturaType {

    // SerieFactura is the only optional element. The other three carry required = true, which JAXB
    // records but does not enforce without a schema, so any of them may still be null.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The issue date is kept as the raw text from the XML. No parsing or format check happens
    // here, so whatever string arrives is returned unchanged and written back as is.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // propOrder writes SerieFactura, NumFactura, FechaExpedicionFactura, EmisorFacturaRecibida in
    // that order. Renaming any field requires updating the matching propOrder entry.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoPersonaType emisorFacturaRecibida;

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
     *     {@link DocumentoPersonaType }
     *
     */
    public DocumentoPersonaType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    /**
     * Define el valor de la propiedad emisorFacturaRecibida.
     *
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *
     */
    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        this.emisorFacturaRecibida = value;
    }

}
