package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Single required text child. A null reference leaves the element out rather than failing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = {
    "referenciaBien"
})
public class BienAgrupacionType {

    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    /**
     * Gets the value of the referenciaBien property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciaBien() {
        return referenciaBien;
    }

    /**
     * Sets the value of the referenciaBien property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenciaBien(String value) {
        this.referenciaBien = value;
    }

}
