/*
 * JAXB binding for a repeated DetalleNoSujeta element list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujetaType> detalleNoSujeta;

    // Null-safe lazy getter: the field starts null, is replaced by an empty ArrayList on the first
    // call, and is then shared with every caller, who adds DetalleNoSujeta items directly.
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<>();
        }
        return this.detalleNoSujeta;
    }

}
