/*
 * JAXB binding for AnulacionesAgrupacionesAltaType: every AgrupacionAlta child becomes one
 * AnulacionAgrupacionAltaType entry in a list, in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgrupacionesAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "agrupacionAlta" })
public class AnulacionesAgrupacionesAltaType {

    // Stays null until JAXB fills it or getAgrupacionAlta is first called.
    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AnulacionAgrupacionAltaType> agrupacionAlta;

    // Lazily creates an ArrayList and hands back that same instance on every call, so changes to
    // the returned list are what gets marshalled.
    public List<AnulacionAgrupacionAltaType> getAgrupacionAlta() {
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<>();
        }
        return this.agrupacionAlta;
    }
}
