/*
 * JAXB binding for OperacionesSegurosType, a wrapper whose only content is a repeated
 * OperacionSeguro element. With field access JAXB fills and reads the list field directly on
 * unmarshal and marshal, so the getter below serves application code only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = { "operacionSeguro" })
public class OperacionesSegurosType {

    @XmlElement(name = "OperacionSeguro", required = true)
    protected List<OperacionSeguroType> operacionSeguro;

    public List<OperacionSeguroType> getOperacionSeguro() {
        // Creates the list on first call, so callers always get a non-null live list to add items
        // to; there is no setter, and an empty list marshals as no OperacionSeguro elements.
        if (operacionSeguro == null) {
            operacionSeguro = new ArrayList<OperacionSeguroType>();
        }
        return this.operacionSeguro;
    }

}
