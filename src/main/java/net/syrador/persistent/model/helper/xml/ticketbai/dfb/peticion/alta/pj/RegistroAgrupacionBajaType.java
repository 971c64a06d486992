/*
 * JAXB binding for RegistroAgrupacionBajaType: an IDAgrupacionBaja element of IDAgrupacionType
 * followed by SituacionRegistro, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = { "idAgrupacionBaja", "situacionRegistro" })
public class RegistroAgrupacionBajaType {

    // Same identifier type as the Alta record, but written under IDAgrupacionBaja, so which class
    // is instantiated decides the element name produced.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        this.idAgrupacionBaja = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
