/*
 * JAXB container for repeated AgrupacionAlta elements. Items are added by mutating the list from
 * the getter, since no setter exists.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = { "agrupacionAlta" })
public class AgrupacionesAltaType {

    // required only shapes a generated schema; without schema validation, unmarshalling a document
    // with no AgrupacionAlta leaves this null.
    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AgrupacionAltaType> agrupacionAlta;

    // Replaces a null field with an empty ArrayList and returns that same instance, so later
    // additions persist on the object.
    public List<AgrupacionAltaType> getAgrupacionAlta() {
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<>();
        }
        
        return this.agrupacionAlta;
    }
}
