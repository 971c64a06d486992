/*
 * Holds the repeated Ingreso entries of this complex type as a list that JAXB binds directly
 * through its field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>IngresosSinFacturaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {
    "ingreso"
})
public class IngresosSinFacturaType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinFacturaType> ingreso;

    public List<IngresoSinFacturaType> getIngreso() {
        // The field is null until first use; the getter then creates it, and callers add entries
        // to that same returned list.
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
