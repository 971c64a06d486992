/*
 * Pairs a business-premises lease identifier with a SituacionRegistro element, written in that
 * order. Both are marked required, but nothing in the setters enforces it, so the caller must set
 * both fields before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {
        "idArrendamientoLocalNegocio",
        "situacionRegistro"
})
public class RegistroArrendamientoLocalNegocioType {

    // The element name is IDArrendamientoLocalNegocio. The getter and setter share that
    // capitalisation, which differs from the field name.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    // Stores the reference directly, so later changes to the passed object appear in the output.
    // Null is accepted and omits the element.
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
