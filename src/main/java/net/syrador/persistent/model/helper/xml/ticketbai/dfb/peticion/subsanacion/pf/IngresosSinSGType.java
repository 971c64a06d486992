package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo para informar de un ingreso con concepto de SG abierto.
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

    // Each entry becomes one Ingreso element in list order. The list is reached only through the
    // getter, since there is no setter.
    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinSGType> ingreso;

    /**
     * Gets the value of the ingreso property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ingreso property.
     * 
     * <p>For example, to add a new item, do as follows:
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
        // The list is created on first access, so the getter never returns null. An empty list
        // writes no Ingreso elements, despite the required flag.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinSGType>();
        }
        return this.ingreso;
    }

}
