package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ClavesFacturaEmitidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaEmitidaType {

    // The field idClave maps to the element IDClave, and the getter is getIDClave; the XmlElement
    // name, not the field name, decides the tag. At least one is expected but not checked.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaEmitidaType> idClave;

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
     * {@link IDClaveFacturaEmitidaType }
     * 
     * 
     */
    public List<IDClaveFacturaEmitidaType> getIDClave() {
        // Never returns null; the list is created once and then reused.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
