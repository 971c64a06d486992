/*
 * JAXB binding for AnulacionTransferenciaPericialOtroType, holding exactly one
 * IDTransferenciaPericialOtro element of type IDTransferenciaPericialOtroType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransferenciaPericialOtroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idTransferenciaPericialOtro" })
public class AnulacionTransferenciaPericialOtroType {

    // Marked required in the binding, but nothing in this class rejects null. A hand-built
    // instance left unset carries no value for this element when marshalled.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;

    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        this.idTransferenciaPericialOtro = value;
    }
}
