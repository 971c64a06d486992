/*
 * JAXB-bound holder for a repeated DetalleRenta element, using field access so the field itself is
 * what gets marshalled; callers fill it by adding to the list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = {
    "detalleRenta"
})
public class RentaIngresosType {

    @XmlElement(name = "DetalleRenta", required = true)
    protected List<DetalleRentaIngresosType> detalleRenta;

    public List<DetalleRentaIngresosType> getDetalleRenta() {
        // The list stays null until first requested or filled by unmarshalling, so this lazy
        // creation means callers never receive null and their additions land directly in the
        // field.
        if (detalleRenta == null) {
            detalleRenta = new ArrayList<DetalleRentaIngresosType>();
        }
        return this.detalleRenta;
    }

}
