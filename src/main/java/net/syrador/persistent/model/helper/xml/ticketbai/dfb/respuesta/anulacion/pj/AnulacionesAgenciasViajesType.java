/*
 * JAXB binding for AnulacionesAgenciasViajesType, a container whose repeated AgenciaViaje elements
 * become a list of AnulacionAgenciaViajeType in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgenciasViajesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "agenciaViaje" })
public class AnulacionesAgenciasViajesType {

    // JAXB fills this list directly on unmarshalling. Required = true is not enforced by this
    // class.
    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AnulacionAgenciaViajeType> agenciaViaje;

    // Creates the list on first call and returns the live list, not a copy. Because there is no
    // setter, callers add or remove entries on what this returns.
    public List<AnulacionAgenciaViajeType> getAgenciaViaje() {
        if (agenciaViaje == null) {
            agenciaViaje = new ArrayList<>();
        }
        return this.agenciaViaje;
    }
}
