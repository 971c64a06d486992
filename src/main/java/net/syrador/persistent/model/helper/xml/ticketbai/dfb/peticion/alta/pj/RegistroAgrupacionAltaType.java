/*
 * JAXB binding for RegistroAgrupacionAltaType: an IDAgrupacionAlta element of IDAgrupacionType,
 * then a SituacionRegistro element, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = { "idAgrupacionAlta", "situacionRegistro" })
public class RegistroAgrupacionAltaType {

    // Uses the same IDAgrupacionType as RegistroAgrupacionBajaType; in the XML only the element
    // name IDAgrupacionAlta tells the two records apart.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        this.idAgrupacionAlta = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
