package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesInversionType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = {
    "bien"
})
public class BienesInversionType {

    // Bound to elements named Bien, the same name BienesAgrupacionType uses, but the entries here
    // are BienInversionType.
    @XmlElement(name = "Bien", required = true)
    protected List<BienInversionType> bien;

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
     * {@link BienInversionType }
     * 
     * 
     */
    public List<BienInversionType> getBien() {
        // Lazily created, so the getter never returns null. An empty list marshals to no Bien
        // elements.
        if (bien == null) {
            bien = new ArrayList<BienInversionType>();
        }
        return this.bien;
    }
}
