package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for ClavesFacturaEmitidaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaEmitidaType {

    // Field access lets JAXB set this list itself, bypassing the getter. Being required only
    // shapes the schema: an empty or null list writes no IDClave element, and no error is raised
    // without schema validation.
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
        // The list is built on first call so items can be added in place.
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaEmitidaType>();
        }
        return this.idClave;
    }

}
