package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos a los bienes de otros tipos
 * 
 * <p>Java class for TipoBienOtroType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TipoBienOtroType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DescripcionAdicional" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = {
    "descripcionAdicional"
})
public class TipoBienOtroType {

    // A plain string with no length or format limit applied in this class. Whatever the setter
    // receives is written as DescripcionAdicional.
    @XmlElement(name = "DescripcionAdicional", required = true)
    protected String descripcionAdicional;

    /**
     * Gets the value of the descripcionAdicional property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionAdicional() {
        return descripcionAdicional;
    }

    /**
     * Sets the value of the descripcionAdicional property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionAdicional(String value) {
        // Accepts null without any check. A null value leaves the required element out of the
        // marshalled XML.
        this.descripcionAdicional = value;
    }

}
