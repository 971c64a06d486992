/*
 * Holds an invoice's series, number and total as three optional strings. JAXB binds them through
 * the fields in the fixed order SerieFactura, NumFactura, ImporteTotal, whatever order the setters
 * were called in.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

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
    // Kept as text, so nothing here parses, rounds or formats the amount. The string is written
    // exactly as set, and a null field is left out of the output.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;

    public String getSerieFactura() {
        return serieFactura;
    }

    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    public String getNumFactura() {
        return numFactura;
    }

    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    public String getImporteTotal() {
        return importeTotal;
    }

    // Stores the value as given; passing null removes the element on the next marshal.
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
