/*
 * Collects the repeated BienMejora elements of an XML block into one list that JAXB reads and
 * writes directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Creates the list the first time the field is null and returns the same instance afterwards.
    // Callers fill it through this reference because there is no setter.
    public List<BienMejoraType> getBienMejora() {
        if (bienMejora == null) {
            bienMejora = new ArrayList<BienMejoraType>();
        }
        return this.bienMejora;
    }

}
