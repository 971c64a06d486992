package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDTransmisionInmuebleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="DocumentoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = {
    "declarado"
})
public class IDTransmisionInmuebleType {

    // The single nested DocumentoType is held by reference. If null, Declarado is omitted on
    // marshalling rather than rejected.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    /**
     * Gets the value of the declarado property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentoType }
     *     
     */
    public DocumentoType getDeclarado() {
        return declarado;
    }

    /**
     * Sets the value of the declarado property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *     
     */
    public void setDeclarado(DocumentoType value) {
        // Keeps the given instance, not a copy.
        this.declarado = value;
    }

}
