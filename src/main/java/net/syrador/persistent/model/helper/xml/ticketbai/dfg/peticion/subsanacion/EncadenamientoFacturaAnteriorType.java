package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bloque de detalle de factura anterior
 * 
 * <p>Clase Java para EncadenamientoFacturaAnteriorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncadenamientoFacturaAnteriorType", propOrder = {
    "serieFacturaAnterior",
    "numFacturaAnterior",
    "fechaExpedicionFacturaAnterior",
    "signatureValueFirmaFacturaAnterior"
})
public class EncadenamientoFacturaAnteriorType {

    // Fields are written in propOrder order: series, number, date, then signature value. Only the
    // series is optional, and a null series is left out. The other three are marked required, but
    // the setters still accept null.
    @XmlElement(name = "SerieFacturaAnterior")
    protected String serieFacturaAnterior;
    @XmlElement(name = "NumFacturaAnterior", required = true)
    protected String numFacturaAnterior;
    // The date is free text, and no format check is made in this class.
    @XmlElement(name = "FechaExpedicionFacturaAnterior", required = true)
    protected String fechaExpedicionFacturaAnterior;
    // The signature value is stored and written verbatim as a string. This class neither computes
    // nor checks it, so whatever text is set here is emitted unchanged.
    @XmlElement(name = "SignatureValueFirmaFacturaAnterior", required = true)
    protected String signatureValueFirmaFacturaAnterior;

    /**
     * Obtiene el valor de la propiedad serieFacturaAnterior.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerieFacturaAnterior() {
        return serieFacturaAnterior;
    }

    /**
     * Define el valor de la propiedad serieFacturaAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerieFacturaAnterior(String value) {
        this.serieFacturaAnterior = value;
    }

    /**
     * Obtiene el valor de la propiedad numFacturaAnterior.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFacturaAnterior() {
        return numFacturaAnterior;
    }

    /**
     * Define el valor de la propiedad numFacturaAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFacturaAnterior(String value) {
        this.numFacturaAnterior = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaExpedicionFacturaAnterior.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaExpedicionFacturaAnterior() {
        return fechaExpedicionFacturaAnterior;
    }

    /**
     * Define el valor de la propiedad fechaExpedicionFacturaAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaExpedicionFacturaAnterior(String value) {
        this.fechaExpedicionFacturaAnterior = value;
    }

    /**
     * Obtiene el valor de la propiedad signatureValueFirmaFacturaAnterior.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignatureValueFirmaFacturaAnterior() {
        return signatureValueFirmaFacturaAnterior;
    }

    /**
     * Define el valor de la propiedad signatureValueFirmaFacturaAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignatureValueFirmaFacturaAnterior(String value) {
        this.signatureValueFirmaFacturaAnterior = value;
    }

}
