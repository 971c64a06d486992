package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Records a payment without an invoice as an operation date, a concept and a line number, in that
 * element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoSinFacturaType", propOrder = {
    "fechaOperacion",
    "concepto",
    "linea"
})
public class PagoSinFacturaType {

    // Kept as an unparsed String; any date format is up to whoever sets it.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // A primitive int cannot be null, so Linea is always marshalled and an absent element
    // unmarshals as 0.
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

    public void setLinea(int value) {
        this.linea = value;
    }

}
