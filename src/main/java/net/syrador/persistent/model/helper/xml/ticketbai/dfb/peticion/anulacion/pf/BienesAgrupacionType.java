/*
 * Binds a list of repeated Bien elements to XML through JAXB, which reads and writes the field
 * directly because the access type is FIELD.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list on the first call, so it never returns null. There is no setter, so callers
    // add items to this live list.
    public List<BienAgrupacionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<BienAgrupacionType>();
        }
        return this.bien;
    }

}
