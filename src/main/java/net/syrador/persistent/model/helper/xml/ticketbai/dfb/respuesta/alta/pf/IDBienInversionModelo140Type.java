/*
 * Holds a single required ReferenciaBien text element for JAXB binding.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = {"referenciaBien"})
public class IDBienInversionModelo140Type {

    // A plain String with no validation. The setter stores whatever it is given, including null or
    // an empty string.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;


    public String getReferenciaBien() {
        return referenciaBien;
    }


    public void setReferenciaBien(String value) {
        this.referenciaBien = value;
    }

}
