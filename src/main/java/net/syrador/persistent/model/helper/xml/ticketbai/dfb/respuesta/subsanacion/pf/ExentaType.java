/*
 * Wraps the repeated DetalleExenta elements in one JAXB-bound list that is exposed through a lazy
 * getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })

public class ExentaType {
    @XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    public List<DetalleExentaType> getDetalleExenta() {
        // This never returns null. If no DetalleExenta children were unmarshalled, the caller gets
        // a new empty list that it can add to.
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<DetalleExentaType>();
        }
        return this.detalleExenta;
    }

}
