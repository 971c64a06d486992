package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDImportePercibidoMetalicoPJType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPJType {

    // This has the same shape as IDImportePercibidoMetalicoPFType, but the two types are distinct,
    // so an instance of one cannot stand in for the other.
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
        // This returns null until a DocumentoType is set.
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
        this.declarado = value;
    }

}
