/*
 * JAXB list wrapper for repeated BienBaja elements. Callers add entries to the list the getter
 * returns, because there is no setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesBajaType", propOrder = { "bienBaja" })
public class BienesBajaType {
    
    @XmlElement(name = "BienBaja", required = true)
    protected List<BienBajaType> bienBaja;

    // First call swaps a null field for an empty ArrayList; after that the same instance is always
    // returned.
    public List<BienBajaType> getBienBaja() {
        if (bienBaja == null) {
            bienBaja = new ArrayList<>();
        }
        
        return this.bienBaja;
    }
}
