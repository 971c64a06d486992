/*
 * Wraps a repeatable list of DetalleExenta entries for JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = {"detalleExenta"})
public class ExentaType {

    @XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    // Creates the list on first use and then returns that same live list. There is no setter, so
    // callers add items through it. An empty list writes no DetalleExenta elements.
    public List<DetalleExentaType> getDetalleExenta() {
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<DetalleExentaType>();
        }
        return this.detalleExenta;
    }

}
