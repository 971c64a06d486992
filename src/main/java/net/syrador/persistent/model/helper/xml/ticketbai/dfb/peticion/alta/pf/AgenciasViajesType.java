package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated AgenciaViaje element, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciasViajesType", propOrder = {
    "agenciaViaje"
})
public class AgenciasViajesType {

    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AgenciaViajeType> agenciaViaje;

    /**
     * Gets the value of the agenciaViaje property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agenciaViaje property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgenciaViaje().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgenciaViajeType }
     * 
     * 
     */
    public List<AgenciaViajeType> getAgenciaViaje() {
        // The list is created on first access and there is no setter. If nothing is added, no
        // AgenciaViaje children are written, even though the schema requires at least one.
        if (agenciaViaje == null) {
            agenciaViaje = new ArrayList<AgenciaViajeType>();
        }
        return this.agenciaViaje;
    }

}
