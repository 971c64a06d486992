package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    // required does not help with an empty list. With no items, no FondoSuplido element is written
    // at all.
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
        // The list is created on first access, so callers never get null. When reading, JAXB fills
        // the field directly because there is no setter.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<>();
        }
        return this.fondoSuplido;
    }

}
