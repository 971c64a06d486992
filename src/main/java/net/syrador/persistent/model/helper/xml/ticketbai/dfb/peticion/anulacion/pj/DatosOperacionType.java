package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the written order as SerieFactura, NumFactura, ImporteTotal; each entry must
 * match a field name or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = {
    "serieFactura",
    "numFactura",
    "importeTotal"
})
public class DatosOperacionType {

    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura")
    protected String numFactura;
    // The total is kept as text, so it is written exactly as set, with no numeric check or
    // rounding; a null value writes no element.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;

    /**
     * Obtiene el valor de la propiedad serieFactura.
     *
     * @return possible object is {@link String }
     */
    public String getSerieFactura() {
        return serieFactura;
    }

    /**
     * Define el valor de la propiedad serieFactura.
     *
     * @param value allowed object is {@link String }
     */
    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad numFactura.
     *
     * @return possible object is {@link String }
     */
    public String getNumFactura() {
        return numFactura;
    }

    /**
     * Define el valor de la propiedad numFactura.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad importeTotal.
     *
     * @return possible object is {@link String }
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Define el valor de la propiedad importeTotal.
     *
     * @param value allowed object is {@link String }
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
