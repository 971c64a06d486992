/*
 * JAXB holder for repeated VentaEnConsigna elements of the PJ entry type, same element name as the
 * PF holder but a different entry class.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPJType", propOrder = {
    "ventaEnConsigna"
})
public class VentasBienesEnConsignaPJType {

    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPJType> ventaEnConsigna;

    public List<VentaBienEnConsignaPJType> getVentaEnConsigna() {
        // First access creates an empty list, so a fresh holder yields an empty list instead of
        // null, and additions go straight into the marshalled field.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPJType>();
        }
        return this.ventaEnConsigna;
    }

}
