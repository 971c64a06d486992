package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Información sobre los ingresos que no constan en una factura expedida por el obligado tributario.
 * 		
 * 
 * <p>Clase Java para IngresosSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {
    "ingreso"
})
public class IngresosSinFacturaType {

    // The list stays null until the getter or unmarshalling creates it. A null or empty list
    // marshals to no Ingreso elements at all, because required=true is checked only when a schema
    // is set for validation.
    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoSinFacturaType> ingreso;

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
     * {@link IngresoSinFacturaType }
     * 
     * 
     */
    public List<IngresoSinFacturaType> getIngreso() {
        // Creating the list on first access means this never returns null, and items added to it
        // are the ones that get marshalled.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoSinFacturaType>();
        }
        return this.ingreso;
    }

}
