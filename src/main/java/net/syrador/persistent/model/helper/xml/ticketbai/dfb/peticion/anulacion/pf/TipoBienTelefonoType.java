/*
 * JAXB type wrapping a single NumeroTelefono text element, bound through the field so the
 * accessors serve only Java callers.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = {
    "numeroTelefono"
})
public class TipoBienTelefonoType {

    // Kept as a plain string with no format check; the setter stores whatever it is given, null
    // included.
    @XmlElement(name = "NumeroTelefono", required = true)
    protected String numeroTelefono;

    public String getNumeroTelefono() {
        return numeroTelefono;
    }

    public void setNumeroTelefono(String value) {
        this.numeroTelefono = value;
    }

}
