/*
 * Pairs an IDTransferenciaPericialOtro element with a SituacionRegistro element for JAXB, written
 * in that order. The accessors only get and set the fields, and JAXB bypasses them because of
 * field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = { "idTransferenciaPericialOtro", "situacionRegistro" })
public class RegistroTransferenciaPericialOtroPJType
{

    // Marked required for the schema only. If the field is left null, the element is missing from
    // the output, and unmarshalling a document without it leaves the field null.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType           situacionRegistro;

    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro()
    {
        return idTransferenciaPericialOtro;
    }

    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value)
    {
        idTransferenciaPericialOtro = value;
    }

    public SituacionRegistroType getSituacionRegistro()
    {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value)
    {
        situacionRegistro = value;
    }

}
