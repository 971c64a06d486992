package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesMejoraType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = {
    "bienMejora"
})
public class BienesMejoraType {

    // One BienMejora element per item, written in list order. The schema's minimum of one is not
    // checked by this class.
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
        // The getter creates the list on first use, so it never returns null and no setter is
        // needed.
        if (bienMejora == null) {
            bienMejora = new ArrayList<>();
        }
        return this.bienMejora;
    }

}
