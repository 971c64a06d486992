/*
 * Binds a payment with no invoice: a required operation date, a required concept and a line
 * number, written in that fixed order. The binding accesses the fields directly, and the getters
 * and setters are for program code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "PagoSinFacturaType", propOrder = {
        "fechaOperacion",
        "concepto",
        "linea"
})
public class PagoSinFacturaType {

    // A plain String with no date handling in this class. The value is written as it was set.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // A primitive int cannot be null, so Linea is always written. If setLinea is never called, the
    // output carries 0.
    @XmlElement(name = "Linea")
    protected int linea;

    public String getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String value) {
        this.concepto = value;
    }

    public int getLinea() {
        return linea;
    }

    // Any int is accepted, including 0 and negative values. Nothing here checks the range.
    public void setLinea(int value) {
        this.linea = value;
    }

}
