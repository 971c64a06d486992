/*
 * Holds a single required TicketBai element with raw byte content. JAXB reads and writes the field
 * directly because access is FIELD, so the getter and setter serve only Java callers.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DetalleEmitidaConSGCodificadoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleEmitidaConSGCodificadoType", propOrder = {
    "ticketBai"
})
public class DetalleEmitidaConSGCodificadoType {

    // The signed TicketBAI file as read; JAXB writes byte[] as base64 text.
    @XmlElement(name = "TicketBai", required = true)
    protected byte[] ticketBai;

    public byte[] getTicketBai() {
        return ticketBai;
    }

    // Keeps the caller's array reference, so later edits to that array appear when marshalled;
    // null or empty input is not checked despite required = true.
    public void setTicketBai(byte[] value) {
        this.ticketBai = value;
    }

}
