package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Claves_1_52Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_52Type", propOrder = {
    "idClave"
})
public class Claves152Type {

    // One IDClave element is written per entry, keeping list order. The required flag is not
    // enforced, so an empty list marshals with no IDClave at all.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClave152Type> idClave;

    /**
     * Gets the value of the idClave property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idClave property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDClave().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IDClave152Type }
     * 
     * 
     */
    public List<IDClave152Type> getIDClave() {
        // The list is created on first call, so this getter never yields null. Callers fill the
        // live field through the returned reference, since there is no setter.
        if (idClave == null) {
            idClave = new ArrayList<IDClave152Type>();
        }
        return this.idClave;
    }

}
