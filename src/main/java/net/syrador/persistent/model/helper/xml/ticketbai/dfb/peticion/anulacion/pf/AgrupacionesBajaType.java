package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgrupacionesBajaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = {
    "agrupacionBaja"
})
public class AgrupacionesBajaType {

    // required only marks the element as mandatory in the schema. An empty list marshals to no
    // AgrupacionBaja elements, and nothing in this class rejects that.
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
        // The list is created on the first call, so this getter never returns null. A call made
        // only to read still leaves an empty list behind.
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<AgrupacionBajaType>();
        }
        return this.agrupacionBaja;
    }

}
