/*
 * Groups the repeated AgrupacionBaja elements into one list that JAXB binds directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Nothing in this class checks the required flag. An empty list simply produces no
    // AgrupacionBaja elements when marshalled.
    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AgrupacionBajaType> agrupacionBaja;

    // Creates the list once and then returns that same instance, so edits made through it stay in
    // this object.
    public List<AgrupacionBajaType> getAgrupacionBaja() {
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<AgrupacionBajaType>();
        }
        return this.agrupacionBaja;
    }

}
