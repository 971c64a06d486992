package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Claves_1_13Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_13Type", propOrder = {
    "idClave"
})
public class Claves113Type {

    // Being marked required does not stop an empty list from being marshalled. An empty or
    // never-touched list simply produces no IDClave elements.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClave113Type> idClave;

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
     * {@link IDClave113Type }
     * 
     * 
     */
    public List<IDClave113Type> getIDClave() {
        // The list is created on first access, so callers never get null and can add straight to
        // it. There is no setter, so the contents change only through this reference.
        if (idClave == null) {
            idClave = new ArrayList<IDClave113Type>();
        }
        return this.idClave;
    }

}
