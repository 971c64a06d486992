package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated Bien element of BienAgrupacionType, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = {"bien"})
public class BienesAgrupacionType {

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
        // The list is created lazily and callers add to it directly. An empty list writes no Bien
        // children.
        if (bien == null) {
            bien = new ArrayList<BienAgrupacionType>();
        }
        return this.bien;
    }

}
