package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesAgrupacionType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = {
    "bien"
})
public class BienesAgrupacionType {

    // Bound to elements named Bien, the same name BienesInversionType uses, but the entries here
    // are BienAgrupacionType.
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
        // Lazily created, so the getter never returns null. An empty list marshals to no Bien
        // elements.
        if (bien == null) {
            bien = new ArrayList<BienAgrupacionType>();
        }
        return this.bien;
    }
}
