/*
 * Wraps the repeated Ingreso elements as a list of IngresoConSGCodificadoType, with JAXB filling
 * the field directly when parsing.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {
    "ingreso"
})
public class IngresosConSGCodificadoType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoConSGCodificadoType> ingreso;

  
    // Replaces a null field with an empty list before returning it, so callers can add items
    // without a null check; edits change this object's content.
    public List<IngresoConSGCodificadoType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoConSGCodificadoType>();
        }
        return this.ingreso;
    }

}
