package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ArrendamientosLocalesNegociosType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientosLocalesNegociosType", propOrder = {
    "arrendamientoLocalNegocio"
})
public class ArrendamientosLocalesNegociosType {

    // One entry per ArrendamientoLocalNegocio element, kept in document order. It is required in
    // the schema sense only; unmarshalling without validation can leave it null.
    @XmlElement(name = "ArrendamientoLocalNegocio", required = true)
    protected List<ArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

    /**
     * Gets the value of the arrendamientoLocalNegocio property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrendamientoLocalNegocio property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArrendamientoLocalNegocio().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArrendamientoLocalNegocioType }
     * 
     * 
     */
    public List<ArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
        // Created on first access so the getter never returns null. There is no setter, so callers
        // modify this live list.
        if (arrendamientoLocalNegocio == null) {
            arrendamientoLocalNegocio = new ArrayList<ArrendamientoLocalNegocioType>();
        }
        return this.arrendamientoLocalNegocio;
    }
}
