/*
 * Collects the repeated Bien elements of this block as BienInversionType entries in one list that
 * JAXB binds on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = {
        "bien"
})
public class BienesInversionType {

    @XmlElement(name = "Bien", required = true)
    protected List<BienInversionType> bien;

    // Returns a list that is never null, creating it on first use. Entries added to it become Bien
    // elements when the object is marshalled.
    public List<BienInversionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<BienInversionType>();
        }
        return this.bien;
    }

}
