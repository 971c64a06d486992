package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Clase Java para OperacionesSegurosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = {
    "operacionSeguro"
})
public class OperacionesSegurosType {

    // There is no setter; entries are added through the getter and written as OperacionSeguro
    // elements in list order.
    @XmlElement(name = "OperacionSeguro", required = true)
    protected List<OperacionSeguroType> operacionSeguro;

    /**
     * Gets the value of the operacionSeguro property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperacionSeguroType }
     * 
     * 
     */
    public List<OperacionSeguroType> getOperacionSeguro() {
        // The getter never returns null; the first call leaves an empty list behind.
        if (operacionSeguro == null) {
            operacionSeguro = new ArrayList<OperacionSeguroType>();
        }
        return this.operacionSeguro;
    }

}
