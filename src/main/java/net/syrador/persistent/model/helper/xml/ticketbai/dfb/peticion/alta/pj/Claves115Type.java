package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Claves_1_15Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_15Type", propOrder = {
    "idClave"
})
public class Claves115Type {

    // Each entry becomes one IDClave element, in list order. An empty list writes none, even
    // though the element is marked required.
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
        // Never returns null. The returned list is the field itself, so adding or clearing through
        // it changes what is marshalled, with no setter involved.
        if (idClave == null) {
            idClave = new ArrayList<IDClave115Type>();
        }
        return this.idClave;
    }

}
