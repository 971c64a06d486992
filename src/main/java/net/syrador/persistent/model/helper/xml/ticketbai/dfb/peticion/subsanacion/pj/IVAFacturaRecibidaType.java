/*
 * Binds the IVAFacturaRecibidaType XML type to a repeating DetalleIVA element held as a list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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

    // There is no setter: the list is created lazily on the first call and returned live, so
    // callers add entries to it, and their order in the list is the order written to XML.
    public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
        }
        return this.detalleIVA;
    }

}
