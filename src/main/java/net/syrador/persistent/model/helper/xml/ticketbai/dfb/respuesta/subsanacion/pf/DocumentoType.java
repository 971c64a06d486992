/*
 * Holds a document identifier as an optional NIF and an optional IDOtro block, written in that
 * order, with pass-through accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoType", propOrder = { "nif", "idOtro" })

public class DocumentoType {
    // Both fields lack a required flag. Either, both or neither may be null after unmarshalling,
    // and no accessor checks this.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;

    public String getNIF() {
        return nif;
    }

    // Sets the value of nif
    public void setNIF(String value) {
        this.nif = value;
    }

    // Gets the value of idOtro
    public IDOtroType getIDOtro() {
        return idOtro;
    }

    // Sets the value of idOtro
    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
    }
}
