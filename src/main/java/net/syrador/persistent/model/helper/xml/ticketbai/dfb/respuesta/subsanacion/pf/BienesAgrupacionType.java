/*
 * JAXB list wrapper for repeated Bien elements of BienAgrupacionType. Entries are added through
 * the returned list, since there is no setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = { "bien" })
public class BienesAgrupacionType {
    
    @XmlElement(name = "Bien", required = true)
    protected List<BienAgrupacionType> bien;

    // Lazily creates the list so callers never see null; an empty list produces no Bien elements
    // when marshalled.
    public List<BienAgrupacionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<>();
        }
        
        return this.bien;
    }
}
