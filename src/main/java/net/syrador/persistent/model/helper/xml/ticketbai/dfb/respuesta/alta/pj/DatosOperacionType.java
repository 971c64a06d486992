package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for DatosOperacionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = {
    "serieFactura",
    "numFactura",
    "importeTotal"
})
public class DatosOperacionType {

    // propOrder fixes the output order SerieFactura, NumFactura, ImporteTotal. Each name listed
    // there must match a field here, so renaming a field without updating propOrder makes JAXB
    // context creation fail.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // None of these three elements is required; any of them may be null, and a null field writes
    // no element.
    @XmlElement(name = "NumFactura")
    protected String numFactura;
    // Kept as the text received, with no numeric parsing or rounding in this class.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;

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
     * Gets the value of the importeTotal property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Sets the value of the importeTotal property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
