package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Clase Java para IngresosSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {
    "ingreso"
})
public class IngresosSinFacturaType {

    // There is no setter; entries go into the live list from the getter and are written as Ingreso
    // elements in list order.
    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinFacturaType> ingreso;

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
     * {@link IngresoSinFacturaType }
     * 
     * 
     */
    public List<IngresoSinFacturaType> getIngreso() {
        // The getter never returns null. An empty list yields no Ingreso elements even though the
        // element is marked required.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinFacturaType>();
        }
        return this.ingreso;
    }

}
