/*
 * JAXB binding for a repeated Ingreso element of IngresoSinSGType items.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Creates the list on first access and returns that same instance on every later call, so
    // references taken earlier stay valid.
    public List<IngresoSinSGType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
