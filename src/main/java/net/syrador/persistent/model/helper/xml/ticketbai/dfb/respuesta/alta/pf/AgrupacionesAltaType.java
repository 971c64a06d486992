package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgrupacionesAltaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = {
    "agrupacionAlta"
})
public class AgrupacionesAltaType {

    // Each list item becomes one AgrupacionAlta element, in list order. The schema requires at
    // least one, yet an empty list is not rejected here.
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
        // Lazy creation means the getter never returns null; an untouched list stays null until
        // first asked for.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<>();
        }
        return this.agrupacionAlta;
    }

}
