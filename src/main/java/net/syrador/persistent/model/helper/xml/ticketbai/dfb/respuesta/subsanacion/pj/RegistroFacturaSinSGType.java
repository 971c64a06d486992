/*
 * Pairs one invoice identifier with the result the answer gives for it, as one Registro entry.
 * JAXB reads and writes the two fields directly because access is by field, and it writes
 * IDFactura before SituacionRegistro in propOrder order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroFacturaSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaSinSGType", propOrder = {
    "idFactura",
    "situacionRegistro"
})
public class RegistroFacturaSinSGType {

    // Marked required for the schema only: the setter accepts null, and nothing here rejects it.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

    // To read a record's outcome, go from here to its EstadoRegistro.
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
