/*
 * JAXB binding for RegistroFacturaSinSGType: an IDFactura element of IDFacturaType followed by
 * SituacionRegistro, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaSinSGType", propOrder = { "idFactura", "situacionRegistro" })
public class RegistroFacturaSinSGType {

    // Uses IDFacturaType where RegistroFacturaConSGType uses IdentificadorFacturaConSGType under
    // an Identificador element.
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

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
