/*
 * JAXB binding for RegistroCriterioCajaPagoPFType: an IDPago element of IDCriterioCajaPagoPFType
 * followed by SituacionRegistro, both required and written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = { "idPago", "situacionRegistro" })
public class RegistroCriterioCajaPagoPFType {

    // Written as IDPago rather than IDCobro; the getter and setter keep the capitalised ID
    // spelling, which JAXB ignores under field access.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDCriterioCajaPagoPFType getIDPago() {
        return idPago;
    }

    public void setIDPago(IDCriterioCajaPagoPFType value) {
        this.idPago = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
