/*
 * Holds repeated Gasto elements whose entries are GastoConFacturaType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosConFacturaType", propOrder = {"gasto"})
public class GastosConFacturaType {

    @XmlElement(name = "Gasto", required = true)
    protected List<GastoConFacturaType> gasto;


    // Creates the backing list on first access and returns that same instance afterwards, so
    // callers fill it in place.
    public List<GastoConFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<GastoConFacturaType>();
        }
        return this.gasto;
    }

}
