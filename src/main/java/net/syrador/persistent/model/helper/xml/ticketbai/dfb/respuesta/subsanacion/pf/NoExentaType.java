/*
 * Wraps the repeated DetalleNoExenta elements as a list of DetalleNoExentaType bound through the
 * field by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

    // Substitutes an empty list for a null field and returns that list itself. Callers add details
    // through it, because there is no setter.
    public List<DetalleNoExentaType> getDetalleNoExenta() {
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<DetalleNoExentaType>();
        }
        return this.detalleNoExenta;
    }

}
