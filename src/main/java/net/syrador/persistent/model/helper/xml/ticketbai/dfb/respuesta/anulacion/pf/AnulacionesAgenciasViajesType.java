/*
 * Holds a repeated AgenciaViaje element list for JAXB. There is no setter: callers fill the list
 * by adding to the live list returned by the getter, and JAXB fills the field directly when
 * unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgenciasViajesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "agenciaViaje" })
public class AnulacionesAgenciasViajesType {

    // Stays null until the getter or unmarshalling creates it. An empty list marshals to no
    // AgenciaViaje elements, despite the required flag.
    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AnulacionAgenciaViajeType> agenciaViaje;

    // Lazily creates an empty ArrayList on first call, so it never returns null. It returns the
    // list itself, so additions and removals by the caller change this object.
    public List<AnulacionAgenciaViajeType> getAgenciaViaje() {
	if (agenciaViaje == null) {
	    agenciaViaje = new ArrayList<AnulacionAgenciaViajeType>();
	}
	return this.agenciaViaje;
    }

}
