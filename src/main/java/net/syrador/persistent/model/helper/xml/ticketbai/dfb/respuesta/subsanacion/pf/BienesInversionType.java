/*
 * JAXB list wrapper for repeated Bien elements holding BienInversionType entries, filled through
 * the getter's live list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = { "bien" })
public class BienesInversionType {

    @XmlElement(name = "Bien", required = true)
    protected List<BienInversionType> bien;

    // Never returns null: the list is built on demand, and changes to it are kept on this object
    // and marshalled.
    public List<BienInversionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<>();
        }
        
        return this.bien;
    }
}
