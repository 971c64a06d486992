/*
 * Binds a single ReferenciaBien text element to a string field for JAXB, with a plain getter and
 * setter for Java code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = { "referenciaBien" })
public class BienAgrupacionType {
    
    // Marked required, yet a missing element leaves this null when read without schema validation.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    public String getReferenciaBien() {
        return this.referenciaBien;
    }

    public void setReferenciaBien(String value) {
        this.referenciaBien = value;
    }
}
