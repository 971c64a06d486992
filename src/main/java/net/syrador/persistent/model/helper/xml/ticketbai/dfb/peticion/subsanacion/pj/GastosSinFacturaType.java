/*
 * Wraps repeated Gasto elements, each a GastoSinFacturaType, as a list bound directly on the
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
@XmlType(name = "GastosSinFacturaType", propOrder = {
    "gasto"
})
public class GastosSinFacturaType
{

	@XmlElement(name = "Gasto", required = true)
    protected List<GastoSinFacturaType> gasto;

    // Creates the list on first use and returns that same instance. Entries added through it are
    // marshalled in the order they were added.
    public List<GastoSinFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<GastoSinFacturaType>();
        }
        return this.gasto;
    }

}
