/*
 * Holds GastoSinFacturaType entries as repeated Gasto elements. GastosConFacturaType uses the same
 * element name, and the two are kept apart by their distinct XML types.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = {
    "gasto"
})
public class GastosSinFacturaType {

    @XmlElement(name = "Gasto", required = true)
    protected List<GastoSinFacturaType> gasto;

    // Returns the live list, creating it empty on the first call, so it is never null.
    public List<GastoSinFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<>();
        }
        return this.gasto;
    }
}
