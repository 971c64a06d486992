package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para VariacionesExistenciasType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = {"variacionExistencias"})
public class VariacionesExistenciasType {

    // The wrapper type name starts with Variaciones, and the item type and element name start with
    // Variacion. Each item is written as one VariacionExistencias element, in list order, and an
    // empty list writes none.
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
        // The list is created when null, so this never returns null. The returned list is the
        // field itself, not a copy.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<>();
        }
        return this.variacionExistencias;
    }

}
