package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesMejoraType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = {
    "bienMejora"
})
public class BienesMejoraType {

    // One entry per BienMejora element, in document order. The schema requires at least one, but
    // binding does not enforce it.
    @XmlElement(name = "BienMejora", required = true)
    protected List<BienMejoraType> bienMejora;

    /**
     * Gets the value of the bienMejora property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienMejora property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBienMejora().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BienMejoraType }
     * 
     * 
     */
    public List<BienMejoraType> getBienMejora() {
        // Returns the live list, so callers add to it directly. It is never null after this call.
        if (bienMejora == null) {
            bienMejora = new ArrayList<BienMejoraType>();
        }
        return this.bienMejora;
    }
}
