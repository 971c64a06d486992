/*
 * JAXB binding for RegistroFacturaRecibidaType: an IDRecibida element of IDFacturaConEmisorType
 * followed by SituacionRegistro, both flagged required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = { "idRecibida", "situacionRegistro" })
public class RegistroFacturaRecibidaType {

    // Like every Registro class here, the record pairs its identifier with a
    // SituacionRegistroType; only this first element's name and type vary between them.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDFacturaConEmisorType getIDRecibida() {
        return idRecibida;
    }

    public void setIDRecibida(IDFacturaConEmisorType value) {
        this.idRecibida = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
