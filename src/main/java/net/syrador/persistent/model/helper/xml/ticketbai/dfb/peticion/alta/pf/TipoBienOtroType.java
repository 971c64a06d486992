package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TipoBienOtroType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TipoBienOtroType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DescripcionAdicional" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = {"descripcionAdicional"})
public class TipoBienOtroType {

    // JAXB writes no element for a null field here, so an unset value leaves DescripcionAdicional
    // out of the XML even though the schema requires it.
    @XmlElement(name = "DescripcionAdicional", required = true)
    protected String descripcionAdicional;

    /**
     * Gets the value of the descripcionAdicional property.
     *
     * @return possible object is {@link String }
     */
    public String getDescripcionAdicional() {
        // Returns null until set or unmarshalled; there is no default value.
        return descripcionAdicional;
    }

    /**
     * Sets the value of the descripcionAdicional property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescripcionAdicional(String value) {
        // The value is stored exactly as given, null included. No length or content check happens
        // here.
        this.descripcionAdicional = value;
    }
}
