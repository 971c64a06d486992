/*
 * Wraps the repeated DetalleExenta elements in a JAXB-bound list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = {
    "detalleExenta"
})
public class ExentaType {

    @XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    // Lazily creates and returns the live list; callers add to it directly since there is no
    // setter, and an empty list writes no DetalleExenta element.
    public List<DetalleExentaType> getDetalleExenta() {
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<>();
        }
        return this.detalleExenta;
    }

}
