/*
 * JAXB list wrapper for repeated IDClave elements holding IDClaveFacturaRecibidaType entries,
 * filled through the live list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = { "idClave" })
public class ClavesFacturaRecibidaType {
    
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaRecibidaType> idClave;

    // Binding goes through the idClave field, not this method; the method turns a null field into
    // an empty list before returning it.
    public List<IDClaveFacturaRecibidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        
        return this.idClave;
    }
}
