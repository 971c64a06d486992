/*
 * JAXB list wrapper for repeated IDClave elements holding IDClaveFacturaEmitidaType entries,
 * changed only through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = { "idClave" })
public class ClavesFacturaEmitidaType {
    
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaEmitidaType> idClave;

    // The getter is named getIDClave while the field is idClave; under FIELD access this naming
    // does not affect binding. Returns a lazily created, never-null list.
    public List<IDClaveFacturaEmitidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        
        return this.idClave;
    }
}
