/*
 * Pairs the identifier of a collection under the cash-basis scheme with a SituacionRegistro
 * element, written in that order. Both are required by annotation only, so callers must set both
 * before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = {
        "idCobro",
        "situacionRegistro"
})
public class RegistroCriterioCajaCobroPFType {

    // The element is named IDCobro, and its content comes from the fields of
    // IDCriterioCajaCobroPFType.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

    // Stores the reference as given. Null is accepted and leaves IDCobro out of the output.
    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        this.idCobro = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
