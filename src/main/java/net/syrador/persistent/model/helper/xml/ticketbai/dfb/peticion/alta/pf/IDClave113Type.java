package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Tipos identificativos de las campos correspondientes al campo Clave: 13
 *       
 * 
 * <p>Java class for IDClave_1_13Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDClave_1_13Type">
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
@XmlType(name = "IDClave_1_13Type", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClave113Type {

    // The XML type name IDClave_1_13Type comes from @XmlType, not from the class name, so renaming
    // the class leaves the XML unchanged. Despite required, a null value is omitted on
    // marshalling. The string is not checked against any set of allowed keys.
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
        // Any string is accepted unchanged. An empty string is written as an empty element, and
        // null removes it.
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
