/*
 * Binds a list of repeated IDClave elements, typed IDClaveIngresoType, to XML through JAXB field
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
@XmlType(name = "ClavesIngresoType", propOrder = {
    "idClave"
})
public class ClavesIngresoType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveIngresoType> idClave;

    // Lazily creates the list, so it never returns null. Keys are added by changing the returned
    // list, since there is no setter.
    public List<IDClaveIngresoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveIngresoType>();
        }
        return this.idClave;
    }

}
