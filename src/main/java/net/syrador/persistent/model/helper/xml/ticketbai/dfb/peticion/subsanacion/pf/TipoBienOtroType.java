package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single required text element, bound through the field rather than the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = {
    "descripcionAdicional"
})
public class TipoBienOtroType {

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
        // Null is accepted here. A null field is left out when marshalling, despite required =
        // true.
        this.descripcionAdicional = value;
    }

}
