/*
 * Holds the three values SerieFactura, NumFactura and ImporteTotal as text fields. JAXB binds them
 * directly and writes them in that order. Each getter and setter reads or replaces one field with
 * no checks, so a null field leaves its element out when marshalled.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class DatosOperacionType
{
	@XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura")
    protected String numFactura;
    // The total is a String, so any number format passes through exactly as it was set.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;

    public String getSerieFactura() {
        return serieFactura;
    }

	public void setSerieFactura(String serieFactura) {
		this.serieFactura = serieFactura;
	}

    public String getNumFactura() {
        return numFactura;
    }

	public void setNumFactura(String numFactura) {
		this.numFactura = numFactura;
	}

    public String getImporteTotal() {
        return importeTotal;
    }

	public void setImporteTotal(String importeTotal) {
		this.importeTotal = importeTotal;
	}
}
