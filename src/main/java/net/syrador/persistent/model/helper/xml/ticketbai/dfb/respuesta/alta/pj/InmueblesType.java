package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos al conjunto de inmuebles.
 *
 * <p>Clase Java para InmueblesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    // One DetalleInmueble element per list item, kept in order. Required affects the schema only,
    // so an empty list writes none and is not rejected.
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
        if (detalleInmueble == null) {
            // Built on first access, so the getter never returns null. There is no setter, so
            // replacing the list means clearing and refilling it.
            detalleInmueble = new ArrayList<DetalleInmuebleType>();
        }
        return this.detalleInmueble;
    }

}
