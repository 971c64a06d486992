/*
 * JAXB binding for AnulacionIdentificadorFacturaConSGType, which carries an IDFactura element and
 * an AnulacionTicketBai element. Both are optional, and propOrder fixes them in that order when
 * marshalled.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIdentificadorFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idFactura", "anulacionTicketBai" })
public class AnulacionIdentificadorFacturaConSGType {

    // Neither element is marked required, and nothing here checks that either one is set.
    @XmlElement(name = "IDFactura")
    protected IDFacturaType idFactura;
    // JAXB maps byte[] to xs:base64Binary by default, so this holds the decoded bytes of the
    // element text.
    @XmlElement(name = "AnulacionTicketBai")
    protected byte[] anulacionTicketBai;

    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

    public byte[] getAnulacionTicketBai() {
        return anulacionTicketBai;
    }

    // Keeps the caller's array reference without copying it, so later changes to that array change
    // what gets marshalled.
    public void setAnulacionTicketBai(byte[] value) {
        this.anulacionTicketBai = value;
    }
}
