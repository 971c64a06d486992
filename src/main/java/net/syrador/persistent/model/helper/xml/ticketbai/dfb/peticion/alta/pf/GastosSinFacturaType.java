/*
 * Holds the repeated Gasto elements of type GastoSinFacturaType for JAXB binding.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType",
        propOrder = { "gasto" })
public class GastosSinFacturaType {
    
    @XmlElement(name = "Gasto", required = true)
    protected List<GastoSinFacturaType> gasto;
    
    // Never returns null: the list is created empty on first access and the same instance is
    // returned afterwards, so additions to it are kept.
    public List<GastoSinFacturaType> getGasto() {
        if (gasto == null) {
            gasto = new ArrayList<>();
        }
        return gasto;
    }

}
