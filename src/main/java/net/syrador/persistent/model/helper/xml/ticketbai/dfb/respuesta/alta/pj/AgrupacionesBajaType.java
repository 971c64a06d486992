package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgrupacionesBajaType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = {
    "agrupacionBaja"
})
public class AgrupacionesBajaType {

    // One entry per AgrupacionBaja element, in document order. It is null until unmarshalled or
    // first read through the getter.
    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AgrupacionBajaType> agrupacionBaja;

    /**
     * Gets the value of the agrupacionBaja property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agrupacionBaja property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgrupacionBaja().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgrupacionBajaType }
     * 
     * 
     */
    public List<AgrupacionBajaType> getAgrupacionBaja() {
        // Always returns the same live list, so callers add to it directly. An empty list produces
        // no AgrupacionBaja output.
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<AgrupacionBajaType>();
        }
        return this.agrupacionBaja;
    }
}
