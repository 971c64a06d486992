/*
 * Groups repeated OperacionSeguro elements under one node, mapped by JAXB through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = {
    "operacionSeguro"
})
public class OperacionesSegurosType {

    @XmlElement(name = "OperacionSeguro", required = true)
    protected List<OperacionSeguroType> operacionSeguro;

    // On first call an empty list replaces null; the caller then adds or removes entries on that
    // list, which marshalling writes out in order.
    public List<OperacionSeguroType> getOperacionSeguro() {
        if (operacionSeguro == null) {
            operacionSeguro = new ArrayList<OperacionSeguroType>();
        }
        return this.operacionSeguro;
    }

}
