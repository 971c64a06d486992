/*
 * Wraps the repeated DetalleNoExenta entries; JAXB reads and writes them through the field in list
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = {
    "detalleNoExenta"
})
public class NoExentaType {

    @XmlElement(name = "DetalleNoExenta", required = true)
    protected List<DetalleNoExentaType> detalleNoExenta;

    // Lazily allocates an empty list so the result is never null; populate it through the returned
    // reference.
    public List<DetalleNoExentaType> getDetalleNoExenta() {
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<DetalleNoExentaType>();
        }
        return this.detalleNoExenta;
    }

}
