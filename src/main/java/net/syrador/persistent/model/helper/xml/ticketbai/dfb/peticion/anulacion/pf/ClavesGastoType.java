/*
 * Binds a list of repeated IDClave elements, typed IDClaveGastoType, to XML through JAXB field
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
@XmlType(name = "ClavesGastoType", propOrder = {
    "idClave"
})
public class ClavesGastoType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveGastoType> idClave;

    // Creates the list on demand, so it never returns null. The returned list is live, and no
    // setter exists.
    public List<IDClaveGastoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveGastoType>();
        }
        return this.idClave;
    }

}
