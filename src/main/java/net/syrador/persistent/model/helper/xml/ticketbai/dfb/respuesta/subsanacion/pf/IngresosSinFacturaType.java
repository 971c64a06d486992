/*
 * Wraps the repeated Ingreso elements as a list of IngresoSinFacturaType, bound by JAXB through
 * the field rather than through accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {
    "ingreso"
})
public class IngresosSinFacturaType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinFacturaType> ingreso;

    // A null field becomes a new empty list on first call. The same list is then returned, so
    // adding to it is the only way to set entries.
    public List<IngresoSinFacturaType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinFacturaType>();
        }
        return this.ingreso;
    }

}
