/*
 * JAXB binding for a repeated Ingreso element of IngresoSinFacturaType items.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Lazy getter exposing the mutable backing list. With no setter, adding to this list is how
    // entries are supplied, and items are written in list order.
    public List<IngresoSinFacturaType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
