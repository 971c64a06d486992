package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDClaveFacturaEmitidaType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDClaveFacturaEmitidaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClaveRegimenIvaOpTrascendencia" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveFacturaEmitidaType", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClaveFacturaEmitidaType {

    // The element name is fixed by this annotation, so renaming the field leaves the XML
    // unchanged. The new name must still be mirrored in propOrder, or creating the JAXB context
    // fails. A null value is simply omitted despite required.
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;

    /**
     * Gets the value of the claveRegimenIvaOpTrascendencia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaveRegimenIvaOpTrascendencia() {
        return claveRegimenIvaOpTrascendencia;
    }

    /**
     * Sets the value of the claveRegimenIvaOpTrascendencia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaveRegimenIvaOpTrascendencia(String value) {
        // Stores the value unchanged. An empty string writes an empty element, and null drops the
        // element.
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
