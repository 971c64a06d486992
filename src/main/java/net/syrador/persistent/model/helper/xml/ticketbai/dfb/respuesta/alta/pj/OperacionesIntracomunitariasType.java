package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos al conjunto de operaciones intracomunitarias.
 *
 * <p>Clase Java para OperacionesIntracomunitariasType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesIntracomunitariasType", propOrder = {
    "operacionIntracomunitaria"
})
public class OperacionesIntracomunitariasType {

    // The element is OperacionIntracomunitaria, but the items are
    // DetalleOperacionIntracomunitariaType, not OperacionIntracomunitariaPJType. JAXB uses the
    // field's declared type.
    @XmlElement(name = "OperacionIntracomunitaria", required = true)
    protected List<DetalleOperacionIntracomunitariaType> operacionIntracomunitaria;

    /**
     * Gets the value of the operacionIntracomunitaria property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operacionIntracomunitaria property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperacionIntracomunitaria().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleOperacionIntracomunitariaType }
     * 
     * 
     */
    public List<DetalleOperacionIntracomunitariaType> getOperacionIntracomunitaria() {
        if (operacionIntracomunitaria == null) {
            // Lazily created, so the getter never returns null. The list is the field itself, so
            // additions are marshalled.
            operacionIntracomunitaria = new ArrayList<DetalleOperacionIntracomunitariaType>();
        }
        return this.operacionIntracomunitaria;
    }

}
