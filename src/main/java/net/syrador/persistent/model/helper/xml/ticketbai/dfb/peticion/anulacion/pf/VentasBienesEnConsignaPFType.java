/*
 * JAXB holder for repeated VentaEnConsigna elements of the PF entry type, bound through the field;
 * callers add entries to the list the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = {
    "ventaEnConsigna"
})
public class VentasBienesEnConsignaPFType {

    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

    public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
        // First access creates an empty list, so a fresh holder yields an empty list instead of
        // null, and additions go straight into the marshalled field.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPFType>();
        }
        return this.ventaEnConsigna;
    }

}
