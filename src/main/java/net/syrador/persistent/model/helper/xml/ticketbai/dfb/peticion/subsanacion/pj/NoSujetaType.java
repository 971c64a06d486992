/*
 * Maps the repeated DetalleNoSujeta element of this complex type onto one list, accessed by JAXB
 * through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>NoSujetaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujetaType> detalleNoSujeta;

    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        // The list is created lazily, so the getter never returns null, and the live list it
        // returns is how entries get added.
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<>();
        }
        return this.detalleNoSujeta;
    }

}
