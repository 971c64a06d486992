/*
 * JAXB list wrapper for repeated IDClave elements of IDClaveIngresoType, mutated only through the
 * getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = { "idClave" })
public class ClavesIngresoType {
    
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveIngresoType> idClave;

    // Lazily initialises the list, so a response with no IDClave elements yields an empty list
    // instead of null.
    public List<IDClaveIngresoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        
        return this.idClave;
    }
}
