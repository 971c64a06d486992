/*
 * Binds the IDBienInversionModelo140Type XML type to one string element, ReferenciaBien, through
 * field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = {
    "referenciaBien"
})
public class IDBienInversionModelo140Type {

    // A null reference is omitted on output despite required, and no length or format check
    // happens here.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    public String getReferenciaBien() {
        return referenciaBien;
    }

    public void setReferenciaBien(String value) {
        this.referenciaBien = value;
    }

}
