/*
 * Pairs the identifier of a group being removed with a SituacionRegistro element, in that order.
 * Both are required by annotation, but the setters accept null, so callers must fill both before
 * marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = {
        "idAgrupacionBaja",
        "situacionRegistro"
})
public class RegistroAgrupacionBajaType {

    // Uses the same IDAgrupacionType as RegistroAgrupacionAltaType. Only the element name
    // IDAgrupacionBaja tells the two apart in the XML.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    // Stores the passed reference without copying it. Null leaves the element out of the output.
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
