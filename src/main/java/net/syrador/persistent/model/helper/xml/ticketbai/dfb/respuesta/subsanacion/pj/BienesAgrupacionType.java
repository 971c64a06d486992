/*
 * Gathers the repeated Bien elements of one XML block into a list of BienAgrupacionType entries,
 * bound by JAXB through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = {
        "bien"
})
public class BienesAgrupacionType {

    @XmlElement(name = "Bien", required = true)
    protected List<BienAgrupacionType> bien;

    // Creates an empty list on the first call when none exists. Callers then add or read entries
    // through this same live list.
    public List<BienAgrupacionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<BienAgrupacionType>();
        }
        return this.bien;
    }

}
