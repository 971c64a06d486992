/*
 * Holds the list of DetalleNoSujeta entries for a not-subject block. The XML binding reads and
 * writes the annotated field directly, and callers fill the list through the getter because the
 * class has no setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list on the first call and returns the same live list after that, so additions
    // show up in the marshalled XML. An empty list is returned rather than null.
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<>();
        }
        return this.detalleNoSujeta;
    }

}
