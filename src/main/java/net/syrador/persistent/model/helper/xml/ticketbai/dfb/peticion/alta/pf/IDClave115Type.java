package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Tipos identificativos de las campos correspondientes al campo Clave: 15
 *       
 * 
 * <p>Java class for IDClave_1_15Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDClave_1_15Type">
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
@XmlType(name = "IDClave_1_15Type", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClave115Type {

    // The XML type name IDClave_1_15Type is fixed by @XmlType, not by the class name. The field is
    // bound directly, and a null value is simply omitted on output rather than rejected. No
    // validation of the key value happens in this class.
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
        // Stores the reference as given. An empty string still produces an empty
        // ClaveRegimenIvaOpTrascendencia element, while null drops it.
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
