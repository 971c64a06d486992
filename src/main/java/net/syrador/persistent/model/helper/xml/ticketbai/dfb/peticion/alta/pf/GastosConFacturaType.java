/*
 * Wraps the repeated Gasto elements, each a GastoConFacturaType, as one JAXB-bound list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosConFacturaType",
        propOrder = { "gasto" })
public class GastosConFacturaType {
    
    @XmlElement(name = "Gasto", required = true)
    protected List<GastoConFacturaType> gasto;
    
    // Creates the list once on demand and returns it live, so callers add expenses to the result
    // instead of setting a new list.
    public List<GastoConFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<>();
        }
        return gasto;
    }

}
