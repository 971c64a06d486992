package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDImportePercibidoMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPFType {

    // This single required element holds the declared party as a DocumentoType. The setter stores
    // the reference it is given, so later changes to that object show up when this one is
    // marshalled.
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
        this.declarado = value;
    }

}
