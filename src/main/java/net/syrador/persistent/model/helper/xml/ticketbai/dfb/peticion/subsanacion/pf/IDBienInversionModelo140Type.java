package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDBienInversionModelo140Type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = {
    "referenciaBien"
})
public class IDBienInversionModelo140Type {

    // This is a plain String with no validation. Setting null makes the marshaller skip
    // ReferenciaBien, so only schema validation, if configured, would catch it.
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
