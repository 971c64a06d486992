/*
 * Binds this complex type's repeated DetalleNoExenta element to a single list field that JAXB
 * reads and writes directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>NoExentaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = {
    "detalleNoExenta"
})
public class NoExentaType {

    @XmlElement(name = "DetalleNoExenta", required = true)
    protected List<DetalleNoExentaType> detalleNoExenta;

    public List<DetalleNoExentaType> getDetalleNoExenta() {
        // A null field is turned into an empty list on first call, and callers add details to that
        // returned list.
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<>();
        }
        return this.detalleNoExenta;
    }

}
