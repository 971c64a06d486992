package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Clase Java para InmueblesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    // There is no setter; entries are added through the getter's live list and written as
    // DetalleInmueble elements in list order.
    @XmlElement(name = "DetalleInmueble", required = true)
    protected List<DetalleInmuebleType> detalleInmueble;

    /**
     * Gets the value of the detalleInmueble property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleInmuebleType }
     * 
     * 
     */
    public List<DetalleInmuebleType> getDetalleInmueble() {
        // The getter never returns null; after the first call an empty list stays in place.
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<DetalleInmuebleType>();
        }
        return this.detalleInmueble;
    }

}
