package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para InmueblesType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    // Each DetalleInmueble element becomes one entry, in document order. Without a schema set on
    // the unmarshaller, a response with none leaves this null rather than failing.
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
        // After this call the field is never null again for this object. Entries added to the
        // returned list are marshalled in the order added.
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<>();
        }
        return this.detalleInmueble;
    }

}
