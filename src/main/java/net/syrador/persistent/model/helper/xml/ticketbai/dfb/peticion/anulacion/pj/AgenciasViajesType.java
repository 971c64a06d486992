/*
 * JAXB holder for repeated AgenciaViaje elements, bound through the field; callers add
 * AgenciaViajeType entries to the list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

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

    public List<AgenciaViajeType> getAgenciaViaje() {
        // Lazily creates the list so callers never see null; the returned list is the field
        // itself, so additions are what gets marshalled.
        if (agenciaViaje == null) {
            agenciaViaje = new ArrayList<AgenciaViajeType>();
        }
        return this.agenciaViaje;
    }

}
