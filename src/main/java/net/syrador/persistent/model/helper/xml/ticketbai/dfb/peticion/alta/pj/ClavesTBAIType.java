package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ClavesTBAIType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = {
    "idClave"
})
public class ClavesTBAIType {

    // List order is kept in the XML, one IDClave element per entry. Leaving the list empty writes
    // no IDClave elements even though they are marked required.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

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
     * {@link IDClaveTBAIType }
     * 
     * 
     */
    public List<IDClaveTBAIType> getIDClave() {
        // The list is built on first access, so the result is never null. It is the field itself,
        // and adding through it is the only way to fill the property.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveTBAIType>();
        }
        return this.idClave;
    }

}
