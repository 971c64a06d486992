package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for ClavesTBAIType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = {
    "idClave"
})
public class ClavesTBAIType {

    // Field access lets JAXB populate this list without the getter. An empty or null list writes
    // no IDClave element, since required is not enforced without schema validation.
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
        // The list is created on first access; later calls return the same live list.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveTBAIType>();
        }
        return this.idClave;
    }

}
