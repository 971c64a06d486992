package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Información sobre los ingresos sin SG.
 * 		
 * 
 * <p>Clase Java para IngresosSinSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {
    "ingreso"
})
public class IngresosSinSGType {

    // Null until first access or unmarshalling. With no items, no Ingreso element is written, even
    // though the annotation marks it required.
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
        // Callers can always add to the result directly. The list is the field itself, so removals
        // also change the output.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinSGType>();
        }
        return this.ingreso;
    }

}
