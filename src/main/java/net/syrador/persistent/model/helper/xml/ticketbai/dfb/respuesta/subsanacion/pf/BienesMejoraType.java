/*
 * JAXB list wrapper for repeated BienMejora elements. With no setter, all changes go through the
 * list returned by the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = { "bienMejora" })
public class BienesMejoraType {
    
    @XmlElement(name = "BienMejora", required = true)
    protected List<BienMejoraType> bienMejora;

    // Lazily allocates the list, so an empty document section reads back as an empty list rather
    // than null.
    public List<BienMejoraType> getBienMejora() {
        if (bienMejora == null) {
            bienMejora = new ArrayList<>();
        }
    
        return this.bienMejora;
    }
    
}
