/*
 * Wraps GastoConFacturaType entries as repeated Gasto elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosConFacturaType", propOrder = {
    "gasto"
})
public class GastosConFacturaType {

    @XmlElement(name = "Gasto", required = true)
    protected List<GastoConFacturaType> gasto;

    // Builds the list on first access and returns the same mutable instance afterwards. Since
    // there is no setter, this is how entries are added.
    public List<GastoConFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<>();
        }
        return this.gasto;
    }
}
