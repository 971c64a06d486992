package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ExentaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = {
    "detalleExenta"
})
public class ExentaType {

    // JAXB uses this field directly, not getDetalleExenta. The field is null until the getter is
    // called or a DetalleExenta element has been unmarshalled.
    @XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    /**
     * Gets the value of the detalleExenta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleExenta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleExenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleExentaType }
     * 
     * 
     * @return
     *     The value of the detalleExenta property.
     */
    public List<DetalleExentaType> getDetalleExenta() {
        // Created on first call so callers can add entries without a null check; later calls
        // return the same list. An empty list writes no DetalleExenta element, despite required =
        // true.
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<DetalleExentaType>();
        }
        return this.detalleExenta;
    }

}
