package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Claves_1_52Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claves_1_52Type", propOrder = {
    "idClave"
})
public class Claves152Type {

    // Bound to the schema name Claves_1_52Type given in XmlType, not to the class name. Each item
    // becomes one IDClave element, in list order.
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
        // The first call stores a new empty list; callers add to it, since there is no setter.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
