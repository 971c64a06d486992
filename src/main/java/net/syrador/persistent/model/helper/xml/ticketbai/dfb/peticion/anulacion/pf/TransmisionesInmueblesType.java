/*
 * JAXB holder for repeated TransmisionInmueble elements, bound through the field; callers add
 * entries to the list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = {
    "transmisionInmueble"
})
public class TransmisionesInmueblesType {

    @XmlElement(name = "TransmisionInmueble", required = true)
    protected List<TransmisionInmuebleType> transmisionInmueble;

    public List<TransmisionInmuebleType> getTransmisionInmueble() {
        // Creating the list on first access means an empty holder returns an empty list rather
        // than null, and the returned list is the field, not a copy.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
        }
        return this.transmisionInmueble;
    }

}
