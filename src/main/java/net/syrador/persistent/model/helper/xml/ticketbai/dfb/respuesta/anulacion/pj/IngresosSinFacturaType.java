/*
 * Maps a wrapper element whose only content is a sequence of Ingreso children, bound field by
 * field by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {
    "ingreso"
})
public class IngresosSinFacturaType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinFacturaType> ingreso;

    // Returns the live list, creating an empty one on first call; callers add entries to it since
    // no setter exists.
    public List<IngresoSinFacturaType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinFacturaType>();
        }
        return this.ingreso;
    }

}
