/*
 * Binds a list of repeated Bien elements of BienInversionType to XML, with JAXB using the field
 * directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list on first access and returns that same instance on later calls. Add to it to
    // build the output, because there is no setter.
    public List<BienInversionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<BienInversionType>();
        }
        return this.bien;
    }

}
