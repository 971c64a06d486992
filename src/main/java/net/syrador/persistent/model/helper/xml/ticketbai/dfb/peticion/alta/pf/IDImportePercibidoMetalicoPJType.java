package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDImportePercibidoMetalicoPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDImportePercibidoMetalicoPJType">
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
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPJType {

    // The one element is bound from this field and held by reference. A null value is left out of
    // the XML rather than rejected, unless a schema validates the output.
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
        // Stores the given instance itself, so sharing it shares later edits.
        this.declarado = value;
    }

}
