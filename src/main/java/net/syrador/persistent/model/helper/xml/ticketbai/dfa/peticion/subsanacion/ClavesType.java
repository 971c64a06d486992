package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no setter for the list. Changes go through the live list that getIDClave returns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesType", propOrder = {
    "idClave"
})
public class ClavesType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveType> idClave;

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
     * {@link IDClaveType }
     * 
     * 
     */
    public List<IDClaveType> getIDClave() {
        // The list is created on first access, so calling the getter turns a null field into an
        // empty list. An empty list writes no IDClave elements, even though the schema marks them
        // required.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveType>();
        }
        return this.idClave;
    }

}
