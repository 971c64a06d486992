package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ClavesFacturaRecibidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaRecibidaType {

    // Entries are written as IDClave elements in list order. An empty list produces none, because
    // JAXB does not enforce required when marshalling.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaRecibidaType> idClave;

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
     * {@link IDClaveFacturaRecibidaType }
     * 
     * 
     */
    public List<IDClaveFacturaRecibidaType> getIDClave() {
        // The list is created on first access, so callers can add without a null check. The
        // returned reference is the live field, and no setter replaces it.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaRecibidaType>();
        }
        return this.idClave;
    }

}
