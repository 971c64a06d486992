package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresosSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {
    "ingreso"
})
public class IngresosSinSGType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinSGType> ingreso;

    /**
     * Gets the value of the ingreso property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ingreso property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIngreso().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IngresoSinSGType }
     * 
     * 
     */
    public List<IngresoSinSGType> getIngreso() {
        // This getter never returns null: the list is created on first call and then shared, so
        // later calls and JAXB see the same items. An empty list means no Ingreso elements in the
        // output, despite required.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinSGType>();
        }
        return this.ingreso;
    }

}
