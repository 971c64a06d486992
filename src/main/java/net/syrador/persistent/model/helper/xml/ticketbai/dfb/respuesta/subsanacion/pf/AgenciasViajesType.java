/*
 * Wraps the repeated AgenciaViaje elements for JAXB. There is no setter, so callers fill the
 * collection through the live list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciasViajesType", propOrder = { "agenciaViaje" })
public class AgenciasViajesType {
    
    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AgenciaViajeType> agenciaViaje;

    // Creates the list lazily on first call, so it never returns null; an absent element yields an
    // empty, modifiable list.
    public List<AgenciaViajeType> getAgenciaViaje() {
        if (this.agenciaViaje == null) {
            this.agenciaViaje = new ArrayList<>();
        }
        
        return this.agenciaViaje;
    }
}
