/*
 * JAXB container for repeated AgrupacionBaja elements, filled only through the list that the
 * getter hands back.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = { "agrupacionBaja" })
public class AgrupacionesBajaType {
    
    // Stays null until either JAXB finds an AgrupacionBaja element or the getter creates the list.
    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AgrupacionBajaType> agrupacionBaja;

    // Never returns null; each call after the first returns the same list instance, so changes
    // made by one caller are seen by all others.
    public List<AgrupacionBajaType> getAgrupacionBaja() {
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<>();
        }
        
        return this.agrupacionBaja;
    }
}
