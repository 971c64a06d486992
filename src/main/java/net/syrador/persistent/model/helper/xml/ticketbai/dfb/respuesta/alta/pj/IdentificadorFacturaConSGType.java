/*
 * Wraps one IDFactura element for JAXB. With field access, JAXB reads and writes idFactura
 * directly rather than through the getter and setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Identificador de la factura del registro.
 * 
 * <p>Clase Java para IdentificadorFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificadorFacturaConSGType", propOrder = {
    "idFactura"
})
public class IdentificadorFacturaConSGType {

    // The element is marked required for the binding, but neither the field nor the setter rejects
    // null. A caller can leave it unset.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;

    /**
     * Obtiene el valor de la propiedad idFactura.
     * 
     */
    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     * 
     */
    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

}
