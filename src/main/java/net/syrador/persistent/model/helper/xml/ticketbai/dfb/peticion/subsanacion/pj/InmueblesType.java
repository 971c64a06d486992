/*
 * Binds the repeated DetalleInmueble element of this complex type to one list that JAXB accesses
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
 * <p>InmueblesType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    @XmlElement(name = "DetalleInmueble", required = true)
    protected List<DetalleInmuebleType> detalleInmueble;

    public List<DetalleInmuebleType> getDetalleInmueble() {
        // An empty list is created on demand, and there is no setter, so callers add details to
        // the returned list.
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<>();
        }
        return this.detalleInmueble;
    }

}
