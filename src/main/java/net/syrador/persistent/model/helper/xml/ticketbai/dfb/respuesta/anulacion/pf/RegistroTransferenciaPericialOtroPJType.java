/*
 * Pairs an IDTransferenciaPericialOtro identifier with its SituacionRegistro. JAXB reads and
 * writes the two fields directly and keeps their elements in propOrder order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = { "idTransferenciaPericialOtro", "situacionRegistro" })
public class RegistroTransferenciaPericialOtroPJType {

    // The Java field name and the XML element name differ in case, so the mapping rests on this
    // annotation's name; renaming the field also means updating propOrder, which lists field
    // names.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        this.idTransferenciaPericialOtro = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
