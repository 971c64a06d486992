/*
 * JAXB list wrapper for repeated IDClave elements of IDClaveGastoType. There is no setter, so
 * callers add entries to the returned list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesGastoType", propOrder = { "idClave" })
public class ClavesGastoType {
    
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveGastoType> idClave;

    // Never null: the list is created on first access, and the same instance is returned
    // afterwards.
    public List<IDClaveGastoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        
        return this.idClave;
    }
}
