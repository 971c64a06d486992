package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgrupacionesAltaType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = {
    "agrupacionAlta"
})
public class AgrupacionesAltaType {

    // One entry per AgrupacionAlta element, in document order. It is null until unmarshalled or
    // first read through the getter.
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
        // Always returns the same live list, so callers add to it directly. An empty list produces
        // no AgrupacionAlta output.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<AgrupacionAltaType>();
        }
        return this.agrupacionAlta;
    }
}
