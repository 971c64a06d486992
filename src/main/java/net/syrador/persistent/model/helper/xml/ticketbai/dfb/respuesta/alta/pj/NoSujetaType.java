package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para NoSujetaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    // Unmarshalling fills this field directly and skips the getter. The field therefore stays null
    // when no DetalleNoSujeta appears.
    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujetaType> detalleNoSujeta;

    /**
     * Gets the value of the detalleNoSujeta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleNoSujeta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleNoSujeta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleNoSujetaType }
     * 
     * 
     */
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        if (detalleNoSujeta == null) {
            // Created here on first call, so callers always receive a live, non-null list whose
            // changes marshal out.
            detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
        }
        return this.detalleNoSujeta;
    }

}
