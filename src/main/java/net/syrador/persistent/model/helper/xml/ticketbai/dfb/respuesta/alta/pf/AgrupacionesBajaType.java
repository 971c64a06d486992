package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgrupacionesBajaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = {
    "agrupacionBaja"
})
public class AgrupacionesBajaType {

    // Items are written as AgrupacionBaja elements in list order. Required means one or more in
    // the schema, and this class does not check the count.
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
        // The first call creates the list, so callers get a non-null list to add to rather than a
        // setter.
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<>();
        }
        return this.agrupacionBaja;
    }

}
