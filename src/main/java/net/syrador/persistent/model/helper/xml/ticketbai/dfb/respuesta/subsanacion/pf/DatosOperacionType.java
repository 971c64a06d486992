package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order as SerieFactura, NumFactura, ImporteTotal. Each entry must
 * match a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = { "serieFactura", "numFactura", "importeTotal" })

public class DatosOperacionType {
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura")
    protected String numFactura;
    // Kept as text, so the amount is neither parsed nor checked. Whatever string is set is written
    // as is.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;

    public String getSerieFactura() {
        return serieFactura;
    }

    // Sets the value of serieFactura
    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    // Gets the value of numFactura
    public String getNumFactura() {
        return numFactura;
    }

    // Sets the value of numFactura
    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    // Gets the value of importeTotal
    public String getImporteTotal() {
        return importeTotal;
    }

    // Sets the value of importeTotal
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }
}
