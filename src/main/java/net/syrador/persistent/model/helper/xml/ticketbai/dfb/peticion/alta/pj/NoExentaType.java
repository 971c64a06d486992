/*
 * JAXB binding for a repeated DetalleNoExenta element list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Builds the list on first use and returns the same mutable instance on every later call.
    // There is no setter, so entries are added here and marshalled in list order.
    public List<DetalleNoExentaType> getDetalleNoExenta() {
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<>();
        }
        return this.detalleNoExenta;
    }

}
