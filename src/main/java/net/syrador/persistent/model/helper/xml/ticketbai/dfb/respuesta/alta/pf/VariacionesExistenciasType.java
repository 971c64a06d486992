package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para VariacionesExistenciasType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = {
    "variacionExistencias"
})
public class VariacionesExistenciasType {

    // Each VariacionExistencias element becomes one list entry, kept in document order.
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
        // There is no setter, so replacing the content means clearing and refilling this live
        // list. It stays null until first access or unmarshal.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<VariacionExistenciasType>();
        }
        return this.variacionExistencias;
    }
}
