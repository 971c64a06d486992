package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 									Información cuando las operaciones consisten en provisiones de fondos y suplidos exentos de IVA.
 * 								
 * 
 * <p>Clase Java para ProvisionesFondosSuplidosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    // Each item is written as a FondoSuplido element in list order. An empty list writes none,
    // since required=true is not enforced without a schema.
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
        // Creating the list lazily means callers always get a usable, live list and can add items
        // to it directly.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
        }
        return this.fondoSuplido;
    }

}
