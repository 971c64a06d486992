/*
 * Holds an operation's optional invoice series, number and total as three text elements. JAXB
 * reads and writes the fields directly and emits them in the propOrder sequence SerieFactura,
 * NumFactura, ImporteTotal. The accessors are plain get and set pairs with no checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento		Tipo/Valores	Long.Max.	Obl.	Descripción			  |
 * +-----------------------------------------------------------------------+
 * |SerieFactura	Texto			40			N		Serie de la factura |
 * |NumFactura		Texto			60			N		Número de factura	  |
 * |ImporteTotal	Numérico		15,2		N		Importe total o saldo |
 * 												   		de la factura		  |
 * +-----------------------------------------------------------------------+
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosOperacionType", propOrder = {
    "serieFactura",
    "numFactura",
    "importeTotal"
})
public class DatosOperacionType {

    // None of the three elements is marked required, so a field left null is simply omitted from
    // the XML.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura")
    protected String numFactura;
    // The amount is stored as text and written exactly as set, so "1234.50" stays "1234.50".
    // Nothing here checks the two-decimal numeric format.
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

    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
