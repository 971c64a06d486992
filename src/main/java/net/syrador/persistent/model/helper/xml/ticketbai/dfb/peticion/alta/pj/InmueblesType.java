/*
 * JAXB binding for a list of DetalleInmueble elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {
    "detalleInmueble"
})
public class InmueblesType {

    // required=true marks the element as mandatory in the schema, but an empty list marshals to no
    // DetalleInmueble elements at all.
    @XmlElement(name = "DetalleInmueble", required = true)
    protected List<DetalleInmuebleType> detalleInmueble;

    // Lazily creates the list; callers add items to the returned instance.
    public List<DetalleInmuebleType> getDetalleInmueble() {
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<>();
        }
        return this.detalleInmueble;
    }

}
