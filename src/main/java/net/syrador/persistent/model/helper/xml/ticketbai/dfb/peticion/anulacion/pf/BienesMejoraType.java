/*
 * Binds a list of repeated BienMejora elements to XML. JAXB reads and writes the field directly
 * because the access type is FIELD.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = {
    "bienMejora"
})
public class BienesMejoraType {

    @XmlElement(name = "BienMejora", required = true)
    protected List<BienMejoraType> bienMejora;

    // Never returns null: if unmarshalling found no BienMejora, the first call creates an empty
    // list. The returned list is live and stands in for a setter.
    public List<BienMejoraType> getBienMejora() {
        if (bienMejora == null) {
            bienMejora = new ArrayList<BienMejoraType>();
        }
        return this.bienMejora;
    }

}
