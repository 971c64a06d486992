/*
 * JAXB list wrapper for repeated IDClave elements holding IDClaveTBAIType entries, filled via the
 * getter's live list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = { "idClave" })
public class ClavesTBAIType {
    
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

    // Creates the list on demand and returns it directly, so anything a caller adds here is
    // marshalled as IDClave elements.
    public List<IDClaveTBAIType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        
        return this.idClave;
    }
}
