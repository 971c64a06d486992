/*
 * JAXB mapping of a list of Ingreso elements, accessed through the field rather than through
 * getters.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {
    "ingreso"
})
public class IngresosSinSGType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinSGType> ingreso;

    // Never returns null: a missing list is replaced by an empty one, and changes made to the
    // result are kept.
    public List<IngresoSinSGType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinSGType>();
        }
        return this.ingreso;
    }

}
