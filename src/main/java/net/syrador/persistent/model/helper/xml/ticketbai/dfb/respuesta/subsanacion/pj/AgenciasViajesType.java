/*
 * Wraps the repeated AgenciaViaje elements of one XML block in a single list, which JAXB fills and
 * reads through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciasViajesType", propOrder = {
        "agenciaViaje"
})
public class AgenciasViajesType {

    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AgenciaViajeType> agenciaViaje;

    // Creates the list on the first call if it is null, so it never returns null. There is no
    // setter, so callers add entries to this live list, and those entries are what gets
    // marshalled.
    public List<AgenciaViajeType> getAgenciaViaje() {
        if (agenciaViaje == null) {
            agenciaViaje = new ArrayList<AgenciaViajeType>();
        }
        return this.agenciaViaje;
    }

}
