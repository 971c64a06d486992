/*
 * Binds the repeated OperacionSeguro element of this complex type to one list field that JAXB
 * accesses directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>OperacionesSegurosType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = {
    "operacionSeguro"
})
public class OperacionesSegurosType {

    @XmlElement(name = "OperacionSeguro", required = true)
    protected List<OperacionSeguroType> operacionSeguro;

    public List<OperacionSeguroType> getOperacionSeguro() {
        // The first call replaces null with an empty list, and later calls return that same list,
        // so additions made through it persist.
        if (operacionSeguro == null) {
            operacionSeguro = new ArrayList<>();
        }
        return this.operacionSeguro;
    }

}
