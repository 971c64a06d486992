package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesAgrupacionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = {
    "bien"
})
public class BienesAgrupacionType {

    // The Bien element repeats once per list item, in list order. At least one is expected by the
    // schema but is not checked here.
    @XmlElement(name = "Bien", required = true)
    protected List<BienAgrupacionType> bien;

    /**
     * Gets the value of the bien property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bien property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBien().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BienAgrupacionType }
     * 
     * 
     */
    public List<BienAgrupacionType> getBien() {
        // Never returns null: the first call creates an empty list that later calls hand back.
        if (bien == null) {
            bien = new ArrayList<>();
        }
        return this.bien;
    }

}
