package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the field directly, bypassing the getter. Renaming the field means updating propOrder
 * as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = {
    "detalleRenta"
})
public class RentaIngresosType {

    // Entries follow the order of DetalleRenta elements. The field stays null if none were read
    // and the getter was never called.
    @XmlElement(name = "DetalleRenta", required = true)
    protected List<DetalleRentaIngresosType> detalleRenta;

    /**
     * Gets the value of the detalleRenta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleRenta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleRenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleRentaIngresosType }
     * 
     * 
     */
    public List<DetalleRentaIngresosType> getDetalleRenta() {
        // Never returns null, and changes to the returned list are marshalled.
        if (detalleRenta == null) {
            detalleRenta = new ArrayList<DetalleRentaIngresosType>();
        }
        return this.detalleRenta;
    }

}
