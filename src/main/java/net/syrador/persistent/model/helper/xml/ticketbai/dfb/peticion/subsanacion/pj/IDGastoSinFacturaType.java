/*
 * Binds the IDGastoSinFacturaType XML type: three required strings, FechaOperacion, Epigrafe and
 * Concepto, followed by a Linea number, in that propOrder sequence.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = {
    "fechaOperacion",
    "epigrafe",
    "concepto",
    "linea"
})
public class IDGastoSinFacturaType {

    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // As a primitive int, Linea can never be null, so it is always marshalled. An instance whose
    // setter was never called writes 0, and an absent element on input also leaves 0, so the two
    // cases cannot be told apart.
    @XmlElement(name = "Linea")
    protected int linea;

    public String getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

    public String getEpigrafe() {
        return epigrafe;
    }

    public void setEpigrafe(String value) {
        this.epigrafe = value;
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
