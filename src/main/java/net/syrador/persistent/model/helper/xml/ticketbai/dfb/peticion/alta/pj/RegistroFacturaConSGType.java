/*
 * JAXB binding for RegistroFacturaConSGType: an Identificador element of
 * IdentificadorFacturaConSGType followed by SituacionRegistro, both required and written in that
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = { "identificador", "situacionRegistro" })
public class RegistroFacturaConSGType {

    // propOrder must list the Java field name identificador, not the XML name Identificador; a
    // mismatch there makes JAXB fail when it builds the context.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IdentificadorFacturaConSGType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorFacturaConSGType value) {
        this.identificador = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
