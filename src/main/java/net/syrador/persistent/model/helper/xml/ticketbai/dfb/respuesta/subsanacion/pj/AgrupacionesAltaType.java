/*
 * Collects the repeated AgrupacionAlta elements of an XML block into one list that JAXB binds
 * directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Creates an empty list the first time the field is null, so a block with no entries still
    // gives a usable list. New entries are added through the returned reference.
    public List<AgrupacionAltaType> getAgrupacionAlta() {
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<AgrupacionAltaType>();
        }
        return this.agrupacionAlta;
    }

}
