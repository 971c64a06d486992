/*
 * JAXB binding for RegistroArrendamientoLocalNegocioType: an IDArrendamientoLocalNegocio
 * identifier followed by a SituacionRegistro element, both flagged required and written in the
 * propOrder sequence.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = { "idArrendamientoLocalNegocio", "situacionRegistro" })
public class RegistroArrendamientoLocalNegocioType {

    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

    // A null here is not caught by this class; JAXB marshals the record without the element unless
    // the Marshaller validates against a schema.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        this.idArrendamientoLocalNegocio = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
