/*
 * JAXB holder for repeated VariacionExistencias elements; note the entry class is
 * VariacionExistenciasType, distinct from this plural-named container class.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = {
    "variacionExistencias"
})
public class VariacionesExistenciasType {

    @XmlElement(name = "VariacionExistencias", required = true)
    protected List<VariacionExistenciasType> variacionExistencias;

    public List<VariacionExistenciasType> getVariacionExistencias() {
        // Lazily creates the list so callers never get null; since the field itself is returned,
        // adding to it is the only way to populate this holder.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<VariacionExistenciasType>();
        }
        return this.variacionExistencias;
    }

}
