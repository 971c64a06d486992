/*
 * Pairs a travel-agency record identifier with a SituacionRegistro element, written in that order.
 * Both elements are marked required, but the setters accept null, so the caller must set both
 * before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {
        "idAgenciaViaje",
        "situacionRegistro"
})
public class RegistroAgenciaViajeType {

    // The XML element name is IDAgenciaViaje. The accessors use the same capitalised prefix, while
    // the field uses lower case.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDAgenciaViajeType getIDAgenciaViaje() {
        return idAgenciaViaje;
    }

    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    // Stores the reference directly. Null is not rejected here, and it leaves the element out of
    // the output.
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
