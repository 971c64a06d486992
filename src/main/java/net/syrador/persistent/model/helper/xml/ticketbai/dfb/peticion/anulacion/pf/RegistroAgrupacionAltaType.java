/*
 * Pairs the identifier of a group being registered with a SituacionRegistro element, in that
 * order. Both are required by annotation only, so the caller must set them before marshalling,
 * because null setters are allowed.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {
        "idAgrupacionAlta",
        "situacionRegistro"
})
public class RegistroAgrupacionAltaType {

    // Uses the shared IDAgrupacionType. The element name IDAgrupacionAlta is what separates it
    // from the matching field in RegistroAgrupacionBajaType.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    // Stores the reference as given. A null value omits the element from the output.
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
