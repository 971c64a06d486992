package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB fills the field directly, never through the getter. A rename of the field must also be made
 * in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = {
    "ventaEnConsigna"
})
public class VentasBienesEnConsignaPFType {

    // One entry per VentaEnConsigna element, in document order. The field stays null until
    // something is read or the getter is first called.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

    /**
     * Gets the value of the ventaEnConsigna property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ventaEnConsigna property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVentaEnConsigna().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VentaBienEnConsignaPFType }
     * 
     * 
     */
    public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
        // Lazily created once; the same list is returned after that.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPFType>();
        }
        return this.ventaEnConsigna;
    }

}
