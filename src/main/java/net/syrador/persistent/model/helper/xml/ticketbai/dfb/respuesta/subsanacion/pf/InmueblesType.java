/*
 * Wraps the repeated DetalleInmueble elements as a list of DetalleInmuebleType, bound by JAXB
 * through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

    @XmlElement(name = "DetalleInmueble", required = true)
    protected List<DetalleInmuebleType> detalleInmueble;

   
    // Creates the list on first call if parsing left it null. It returns the stored list, not a
    // copy, so changes made through it persist in this object.
    public List<DetalleInmuebleType> getDetalleInmueble() {
        if (detalleInmueble == null) {
            detalleInmueble = new ArrayList<DetalleInmuebleType>();
        }
        return this.detalleInmueble;
    }

}
