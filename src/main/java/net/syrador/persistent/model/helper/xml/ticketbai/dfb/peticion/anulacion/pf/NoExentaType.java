/*
 * Holds the list of DetalleNoExenta entries for a non-exempt block. The XML binding reads and
 * writes the annotated field directly, and callers fill the list through the getter because the
 * class has no setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list on the first call and returns the same live list each time after that, so
    // callers add entries to it directly. It never returns null, even when no entries were
    // unmarshalled.
    public List<DetalleNoExentaType> getDetalleNoExenta() {
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<>();
        }
        return this.detalleNoExenta;
    }

}
