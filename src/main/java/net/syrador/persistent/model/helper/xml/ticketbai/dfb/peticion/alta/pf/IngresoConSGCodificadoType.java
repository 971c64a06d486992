/*
 * Binds an income entry backed by a coded TicketBAI invoice: the raw invoice bytes, followed by an
 * optional income-tax block.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IngresoConSGCodificadoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresoConSGCodificadoType", propOrder = {
    "ticketBai",
    "renta"
})
public class IngresoConSGCodificadoType {

    // The signed TicketBAI file as read; JAXB writes byte[] as base64 text.
    @XmlElement(name = "TicketBai", required = true)
    protected byte[] ticketBai;
    // Optional; when it is null, no Renta element is written.
    @XmlElement(name = "Renta")
    protected RentaIngresosType renta;

    // Returns the stored array itself, so edits by the caller change what is later marshalled.
    public byte[] getTicketBai() {
        return ticketBai;
    }

    public void setTicketBai(byte[] value) {
        this.ticketBai = value;
    }

    public RentaIngresosType getRenta() {
        return renta;
    }

    public void setRenta(RentaIngresosType value) {
        this.renta = value;
    }

}
