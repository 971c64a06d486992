/*
 * Binds this complex type's sequence of Ingreso elements to a single list field accessed directly
 * by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>IngresosSinSGType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {
    "ingreso"
})
public class IngresosSinSGType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinSGType> ingreso;

    public List<IngresoSinSGType> getIngreso() {
        // Returning the stored list, not a copy, lets callers append entries that are later
        // marshalled in list order.
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
