/*
 * JAXB binding for RegistroCriterioCajaCobroPJType: an IDCobro element of
 * IDCriterioCajaCobroPJType, then SituacionRegistro, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = { "idCobro", "situacionRegistro" })
public class RegistroCriterioCajaCobroPJType {

    // Same IDCobro element name as the PF record; swapping the two classes changes only which
    // identifier type gets marshalled under it.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDCriterioCajaCobroPJType getIDCobro() {
        return idCobro;
    }

    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        this.idCobro = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
