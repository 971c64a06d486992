package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InmueblesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    // Holds one DetalleInmueble element per list entry, written in list order.
    @XmlElement(name = "DetalleInmueble", required = true)
    protected List<DetalleInmuebleType> detalleInmueble;

    /**
     * Gets the value of the detalleInmueble property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleInmueble property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleInmueble().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleInmuebleType }
     * 
     * 
     */
    public List<DetalleInmuebleType> getDetalleInmueble() {
        // The list is created lazily because the type has no setter, and the returned list is the
        // live field. If nothing is added, marshalling writes no DetalleInmueble element at all.
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<DetalleInmuebleType>();
        }
        return this.detalleInmueble;
    }

}
