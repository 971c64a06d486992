package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for ClavesIngresoType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = {
    "idClave"
})
public class ClavesIngresoType {

    // JAXB sets this field directly when unmarshalling. Although marked required, nothing here
    // stops an empty list, which marshals to no IDClave element.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveIngresoType> idClave;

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
     * {@link IDClaveIngresoType }
     *
     *
     */
    public List<IDClaveIngresoType> getIDClave() {
        // The list is created lazily and kept, so additions through the returned reference
        // persist.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveIngresoType>();
        }
        return this.idClave;
    }

}
