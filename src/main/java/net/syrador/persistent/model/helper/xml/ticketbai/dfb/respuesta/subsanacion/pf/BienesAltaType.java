/*
 * JAXB list wrapper for repeated BienAlta elements, mutated only through the getter's live list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAltaType", propOrder = { "bienAlta" })
public class BienesAltaType {
    
    @XmlElement(name = "BienAlta", required = true)
    protected List<BienAltaType> bienAlta;

    // Returns a non-null list, creating it on first call; a document without BienAlta elements
    // gives an empty list.
    public List<BienAltaType> getBienAlta() {
        if (bienAlta == null) {
            bienAlta = new ArrayList<>();
        }
        
        return this.bienAlta;
    }
}
