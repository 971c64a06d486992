/*
 * Wraps the repeated Ingreso element of this complex type in a list, bound by field access so JAXB
 * reads and writes the field itself.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>IngresosConSGCodificadoType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {
    "ingreso"
})
public class IngresosConSGCodificadoType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoConSGCodificadoType> ingreso;

    public List<IngresoConSGCodificadoType> getIngreso() {
        // Lazy creation means that, while the field is still null, the getter returns a new empty
        // list instead of null.
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
