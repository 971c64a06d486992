/*
 * JAXB holder for repeated AgrupacionBaja elements, bound through the field; callers add entries
 * to the list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = {
    "agrupacionBaja"
})
public class AgrupacionesBajaType {

    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AgrupacionBajaType> agrupacionBaja;

    public List<AgrupacionBajaType> getAgrupacionBaja() {
        // Lazily creates the list so callers never see null; the returned list is the field
        // itself, so additions are what gets marshalled, in order.
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<AgrupacionBajaType>();
        }
        return this.agrupacionBaja;
    }

}
