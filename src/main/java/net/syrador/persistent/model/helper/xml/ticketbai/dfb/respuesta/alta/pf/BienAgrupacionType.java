package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienAgrupacionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = {
    "referenciaBien"
})
public class BienAgrupacionType {

    // Required text element that JAXB fills directly, bypassing the setter. The setter accepts
    // null, and a null value is omitted from the output rather than written empty.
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
