package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Claves_1_15Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_15Type", propOrder = {
    "idClave"
})
public class Claves115Type {

    // Field access means JAXB reads and writes this list directly and never calls the getter. The
    // required flag is not enforced when marshalling: a null or empty list writes no IDClave
    // element.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClave115Type> idClave;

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
     * {@link IDClave115Type }
     * 
     * 
     */
    public List<IDClave115Type> getIDClave() {
        // The list is created on first access so callers can add to it without a setter.
        if (idClave == null) {
            idClave = new ArrayList<IDClave115Type>();
        }
        return this.idClave;
    }

}
