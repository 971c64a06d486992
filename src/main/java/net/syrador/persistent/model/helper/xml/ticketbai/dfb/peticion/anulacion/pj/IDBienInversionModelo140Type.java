package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound wrapper with one element. propOrder must list the field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = {
    "referenciaBien"
})
public class IDBienInversionModelo140Type {

    // Passed through as text without checks. A null value is dropped from the output, since
    // required is not enforced.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    /**
     * Obtiene el valor de la propiedad referenciaBien.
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
     * Define el valor de la propiedad referenciaBien.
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
