/*
 * Wraps the repeated DetalleNoSujeta elements as a list of DetalleNoSujetaType that JAXB fills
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
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujetaType> detalleNoSujeta;

    // Guarantees a non-null result by creating the list on first call. Later calls return the same
    // instance, so edits through it are kept.
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
        }
        return this.detalleNoSujeta;
    }

}
