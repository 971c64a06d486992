/*
 * Carries one AnulacionTicketBai element as raw bytes. JAXB by default writes these as base64 text
 * when marshalling and decodes them back into bytes when unmarshalling. Field access means JAXB
 * bypasses the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "anulacionTicketBai" })
public class AnulacionFacturaConSGType {

    @XmlElement(name = "AnulacionTicketBai", required = true)
    protected byte[] anulacionTicketBai;

    // Returns the stored array itself, not a copy, so a caller who edits it changes what is later
    // marshalled.
    public byte[] getAnulacionTicketBai() {
        return anulacionTicketBai;
    }

    // Keeps the caller's array reference as given, so later edits to that array by the caller show
    // through here.
    public void setAnulacionTicketBai(byte[] value) {
        this.anulacionTicketBai = value;
    }

}
