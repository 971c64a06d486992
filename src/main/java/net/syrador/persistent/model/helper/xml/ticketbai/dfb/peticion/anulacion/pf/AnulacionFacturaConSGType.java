package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "anulacionTicketBai"
})
public class AnulacionFacturaConSGType {

    // byte[] is written as base64 text. The setter keeps the caller's array, not a copy, so later
    // changes to that array show up in the output.
    @XmlElement(name = "AnulacionTicketBai", required = true)
    protected byte[] anulacionTicketBai;

    /**
     * Gets the value of the anulacionTicketBai property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getAnulacionTicketBai() {
        return anulacionTicketBai;
    }

    /**
     * Sets the value of the anulacionTicketBai property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setAnulacionTicketBai(byte[] value) {
        this.anulacionTicketBai = value;
    }

}
