/*
 * Describes a deposit for JAXB: an optional depositary, reusing the declared-party type, followed
 * by a warehouse address marked required. Getters and setters pass values through unchanged.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = { "depositario", "direccionAlmacen" })

public class DepositoPJType {
    // Holds a nested DeclaradoIntracomunitarioType, so its own propOrder controls how the
    // Depositario children are written.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Marked required only for schema purposes. The setter accepts null, and a null address is
    // omitted when marshalling.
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
