/*
 * JAXB binding for a repeated OperacionIntracomunitaria element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesIntracomunitariasType", propOrder = {
    "operacionIntracomunitaria"
})
public class OperacionesIntracomunitariasType {

    // The element name and item type differ: each OperacionIntracomunitaria entry is a
    // DetalleOperacionIntracomunitariaType, not an OperacionIntracomunitariaPJType.
    @XmlElement(name = "OperacionIntracomunitaria", required = true)
    protected List<DetalleOperacionIntracomunitariaType> operacionIntracomunitaria;

    // Creates the list on the first call and returns the live instance; callers add entries to it,
    // as there is no setter.
    public List<DetalleOperacionIntracomunitariaType> getOperacionIntracomunitaria() {
        if (operacionIntracomunitaria == null) {
            operacionIntracomunitaria = new ArrayList<>();
        }
        return this.operacionIntracomunitaria;
    }

}
