/*
 * Holds a depositary party and the warehouse address. JAXB marshals them as a nested
 * DeclaradoIntracomunitarioType element followed by a DireccionAlmacen string, always in that
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // Optional: a null field leaves the Depositario element out. The object is held by reference,
    // not copied.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Marked required for schema generation. The setter does not reject null or empty strings.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

    public void setDepositario(DeclaradoIntracomunitarioType value) {
        this.depositario = value;
    }

    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

    public void setDireccionAlmacen(String value) {
        this.direccionAlmacen = value;
    }

}
