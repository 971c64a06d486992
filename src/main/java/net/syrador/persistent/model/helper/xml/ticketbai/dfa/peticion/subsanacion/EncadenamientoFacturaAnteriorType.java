package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order. SerieFacturaAnterior is the only optional field here, and all
 * values are plain Strings that are written unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncadenamientoFacturaAnteriorType", propOrder = {
    "serieFacturaAnterior",
    "numFacturaAnterior",
    "fechaExpedicionFacturaAnterior",
    "signatureValueFirmaFacturaAnterior"
})
public class EncadenamientoFacturaAnteriorType {

    // When null, no SerieFacturaAnterior element is written.
    @XmlElement(name = "SerieFacturaAnterior")
    protected String serieFacturaAnterior;
    @XmlElement(name = "NumFacturaAnterior", required = true)
    protected String numFacturaAnterior;
    // Kept as text with no date parsing, so it must already be in the format the receiver expects.
    @XmlElement(name = "FechaExpedicionFacturaAnterior", required = true)
    protected String fechaExpedicionFacturaAnterior;
    // Held as an opaque String. It is not decoded, its length is not checked, and it is not
    // recomputed here, so it must be copied exactly as produced.
    @XmlElement(name = "SignatureValueFirmaFacturaAnterior", required = true)
    protected String signatureValueFirmaFacturaAnterior;

    /**
     * Gets the value of the serieFacturaAnterior property.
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
     * Sets the value of the serieFacturaAnterior property.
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
     * Gets the value of the numFacturaAnterior property.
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
     * Sets the value of the numFacturaAnterior property.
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
     * Gets the value of the fechaExpedicionFacturaAnterior property.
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
     * Sets the value of the fechaExpedicionFacturaAnterior property.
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
     * Gets the value of the signatureValueFirmaFacturaAnterior property.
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
     * Sets the value of the signatureValueFirmaFacturaAnterior property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignatureValueFirmaFacturaAnterior(String value) {
        // Stores the value by reference; passing null drops this required element from the output
        // when no schema validation is applied.
        this.signatureValueFirmaFacturaAnterior = value;
    }

}
