/*
 * Binds a list of repeated IDClave elements, typed IDClaveTBAIType, to XML through JAXB field
 * access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = {
    "idClave"
})
public class ClavesTBAIType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

    // Creates the list on first use and returns the live instance. Callers add to it directly, and
    // it never returns null.
    public List<IDClaveTBAIType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveTBAIType>();
        }
        return this.idClave;
    }

}
