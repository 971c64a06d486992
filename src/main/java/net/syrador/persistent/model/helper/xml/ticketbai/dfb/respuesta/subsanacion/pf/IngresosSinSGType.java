/*
 * Wraps the repeated Ingreso elements as a list of IngresoSinSGType that JAXB fills directly
 * through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {
    "ingreso"
})
public class IngresosSinSGType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinSGType> ingreso;

    // Never returns null: an absent list is replaced with an empty one. Callers change content by
    // editing the returned list, because no setter exists.
    public List<IngresoSinSGType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinSGType>();
        }
        return this.ingreso;
    }

}
