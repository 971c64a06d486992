/*
 * Holds the list of OperacionSeguro entries for an insurance-operations block. Entries are added
 * through the lazily created list returned by the getter, and the binding marshals the field
 * directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list on the first call and then returns the same instance, so callers append to
    // it. An untouched instance still returns an empty list rather than null.
    public List<OperacionSeguroType> getOperacionSeguro() {
        if (operacionSeguro == null) {
            operacionSeguro = new ArrayList<>();
        }
        return this.operacionSeguro;
    }

}
