/*
 * Wraps repeated Gasto elements, each a GastoConFacturaType, as a list bound directly on the
 * field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class GastosConFacturaType
{
	@XmlElement(name = "Gasto", required = true)
    protected List<GastoConFacturaType> gasto;

    // Creates the list lazily and returns the live list. Callers add expense entries to it
    // directly, since there is no setter.
    public List<GastoConFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<GastoConFacturaType>();
        }
        return this.gasto;
    }

}
