package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ClavesIngresoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = {
    "idClave"
})
public class ClavesIngresoType {

    // Each entry is written as an IDClave element in list order. An empty list marshals with no
    // IDClave, because required is not checked at marshal time.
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
        // Lazily creates the list so the getter never returns null. The caller edits the live
        // field through this reference, because the class has no setter.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveIngresoType>();
        }
        return this.idClave;
    }

}
