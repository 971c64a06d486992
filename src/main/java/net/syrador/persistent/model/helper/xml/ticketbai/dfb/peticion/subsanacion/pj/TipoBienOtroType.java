package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for TipoBienOtroType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TipoBienOtroType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DescripcionAdicional" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = {
    "descripcionAdicional"
})


public class TipoBienOtroType {

    // JAXB binds this field directly under FIELD access. The schema needs DescripcionAdicional,
    // but the field starts null and nothing here requires it to be set.
    @XmlElement(name = "DescripcionAdicional", required = true)
    protected String descripcionAdicional;

    /** Gets the value of the descripcionAdicional property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionAdicional() {
        return descripcionAdicional;
    }

    /** Sets the value of the descripcionAdicional property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionAdicional(String value) {
        // The value is stored as given, null included, with no check against the schema's required
        // flag.
        this.descripcionAdicional = value;
    }

}
