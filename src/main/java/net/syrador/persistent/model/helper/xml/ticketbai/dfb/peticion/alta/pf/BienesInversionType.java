package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated Bien element holding BienInversionType entries, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = {"bien"})
public class BienesInversionType {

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
        // The list is created lazily and callers add to it directly. An empty list writes no Bien
        // children.
        if (bien == null) {
            bien = new ArrayList<BienInversionType>();
        }
        return this.bien;
    }

}
