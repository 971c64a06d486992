/*
 * JAXB binding for a repeated DetalleIVA element list, built lazily by its getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = {
    "detalleIVA"
})
public class IVAFacturaRecibidaType {

    @XmlElement(name = "DetalleIVA", required = true)
    protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

    // Returns the live list, creating it on the first call. There is no setter, so callers add
    // entries to this list, and an empty list marshals to no DetalleIVA elements.
    public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<>();
        }
        return this.detalleIVA;
    }

}
