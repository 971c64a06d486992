/*
 * JAXB binding that holds a repeated Ingreso element whose items are IngresoConSGCodificadoType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Never returns null, because a missing list is created here. Entries keep insertion order,
    // which becomes the order of Ingreso elements in the XML.
    public List<IngresoConSGCodificadoType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<>();
        }
        return this.ingreso;
    }

}
