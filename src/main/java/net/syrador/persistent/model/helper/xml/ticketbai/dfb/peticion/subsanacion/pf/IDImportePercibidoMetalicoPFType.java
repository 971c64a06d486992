package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDImportePercibidoMetalicoPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPFType {

    // The setter keeps the caller's DocumentoType instance, so changing that object after
    // setDeclarado alters what gets marshalled.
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
        // This returns null until setDeclarado is called with a value.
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
