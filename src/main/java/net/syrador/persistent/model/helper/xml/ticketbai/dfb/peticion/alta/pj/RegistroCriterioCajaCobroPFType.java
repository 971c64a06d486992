/*
 * JAXB binding for RegistroCriterioCajaCobroPFType: an IDCobro element of
 * IDCriterioCajaCobroPFType, then SituacionRegistro, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = { "idCobro", "situacionRegistro" })
public class RegistroCriterioCajaCobroPFType {

    // Only the field type differs from RegistroCriterioCajaCobroPJType; the IDCobro element name
    // and the element order are the same in both.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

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
