package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so reading XML populates the list directly. The propOrder entry must match the
 * field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = {
    "variacionExistencias"
})
public class VariacionesExistenciasType {

    // The list element type differs from this class by name only. Entries follow the order of the
    // VariacionExistencias elements.
    @XmlElement(name = "VariacionExistencias", required = true)
    protected List<VariacionExistenciasType> variacionExistencias;

    /**
     * Gets the value of the variacionExistencias property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variacionExistencias property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariacionExistencias().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VariacionExistenciasType }
     * 
     * 
     */
    public List<VariacionExistenciasType> getVariacionExistencias() {
        // Never returns null, so callers can add items without a check.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<VariacionExistenciasType>();
        }
        return this.variacionExistencias;
    }

}
