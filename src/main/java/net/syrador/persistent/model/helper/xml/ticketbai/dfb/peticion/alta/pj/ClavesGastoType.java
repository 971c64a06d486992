package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ClavesGastoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesGastoType", propOrder = {
    "idClave"
})
public class ClavesGastoType {

    // One IDClave element per entry, in list order. An empty or untouched list writes no IDClave,
    // despite the required flag.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveGastoType> idClave;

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
     * {@link IDClaveGastoType }
     * 
     * 
     */
    public List<IDClaveGastoType> getIDClave() {
        // Never returns null. The empty list is created here on first use, and changes made
        // through the returned reference are what get marshalled, since no setter exists.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveGastoType>();
        }
        return this.idClave;
    }

}
