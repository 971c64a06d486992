package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Claves_1_52Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_52Type", propOrder = {
    "idClave"
})
public class Claves152Type {

    // JAXB fills this list directly through field access when unmarshalling. Marked required, but
    // a null or empty list marshals to zero IDClave elements unless the marshaller validates
    // against a schema.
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
        // Lazy creation means this getter never returns null, while the field itself may still be
        // null.
        if (idClave == null) {
            idClave = new ArrayList<IDClave152Type>();
        }
        return this.idClave;
    }

}
