/*
 * Wraps a list of DetalleExentaType entries that JAXB fills and writes as repeated DetalleExenta
 * elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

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

    // Creates the list on first call and returns the live list, so callers add entries to it
    // directly. An empty list writes no elements.
    public List<DetalleExentaType> getDetalleExenta() {
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<>();
        }
        return this.detalleExenta;
    }
}
