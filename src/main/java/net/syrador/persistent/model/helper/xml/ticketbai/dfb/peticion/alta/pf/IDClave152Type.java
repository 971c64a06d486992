package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Tipos identificativos de las campos correspondientes al campo Clave: 52
 *       
 * 
 * <p>Java class for IDClave_1_52Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDClave_1_52Type">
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
@XmlType(name = "IDClave_1_52Type", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClave152Type {

    // The XML type name IDClave_1_52Type comes from @XmlType, not from the Java class name. The
    // element name is fixed by this annotation, so renaming the field does not alter the XML. A
    // null value is left out on marshalling, and the key is never validated here.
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
        // Accepts any string without trimming or checks. An empty string gives an empty element,
        // and null omits it.
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
