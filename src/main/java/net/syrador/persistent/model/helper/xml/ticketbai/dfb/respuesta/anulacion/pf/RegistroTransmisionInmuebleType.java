/*
 * Pairs an IDTransmisionInmueble identifier with a SituacionRegistro. With field access JAXB
 * ignores the accessors and works on the fields, emitting the identifier element before the status
 * element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = { "idTransmisionInmueble", "situacionRegistro" })
public class RegistroTransmisionInmuebleType {

    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
        return idTransmisionInmueble;
    }

    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
        this.idTransmisionInmueble = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    // No check ties the status to the identifier, so callers can set either one on its own, in any
    // order, before marshalling; a null left in either field drops that element.
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
