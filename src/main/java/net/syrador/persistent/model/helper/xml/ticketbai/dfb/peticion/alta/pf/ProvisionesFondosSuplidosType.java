package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Clase que define una lista con todas las provisiones de fondos suplidos
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    // An empty list writes no FondoSuplido elements at all, even though the element is marked
    // required.
    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    /**
     * Gets the value of the fondoSuplido property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fondoSuplido property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFondoSuplido().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProvisionFondoSuplidoType }
     * 
     * 
     */
    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        // Created on first access, so callers never get null. With field access, unmarshalling
        // fills this same field.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
        }
        // This is the live list, so items that callers add or remove change what gets marshalled.
        return this.fondoSuplido;
    }

}
