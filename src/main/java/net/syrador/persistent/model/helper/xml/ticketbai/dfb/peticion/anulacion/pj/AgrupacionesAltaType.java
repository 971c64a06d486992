/*
 * JAXB holder for repeated AgrupacionAlta elements, bound through the field; callers add entries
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
@XmlType(name = "AgrupacionesAltaType", propOrder = {
    "agrupacionAlta"
})
public class AgrupacionesAltaType {

    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AgrupacionAltaType> agrupacionAlta;

    public List<AgrupacionAltaType> getAgrupacionAlta() {
        // Lazily creates the list so callers never see null; the returned list is the field
        // itself, so additions are what gets marshalled, in order.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<AgrupacionAltaType>();
        }
        return this.agrupacionAlta;
    }

}
