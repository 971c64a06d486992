package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated AgrupacionAlta element, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = {
    "agrupacionAlta"
})
public class AgrupacionesAltaType {

    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AgrupacionAltaType> agrupacionAlta;

    /**
     * Gets the value of the agrupacionAlta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agrupacionAlta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgrupacionAlta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgrupacionAltaType }
     * 
     * 
     */
    public List<AgrupacionAltaType> getAgrupacionAlta() {
        // The list is created lazily and callers add to it directly. An empty or untouched list
        // writes no children, although the element is marked required.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<AgrupacionAltaType>();
        }
        return this.agrupacionAlta;
    }

}
