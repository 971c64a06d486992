/*
 * JAXB wrapper for a sequence of DetalleNoSujeta elements bound directly to its list field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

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

    // Returns the same mutable list every time, making one on first call; with no setter, callers
    // fill it in place.
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
        }
        return this.detalleNoSujeta;
    }

}
