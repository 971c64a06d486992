package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDImportePercibidoMetalicoPJType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPJType {

    // JAXB reads this field directly. Leaving it null drops the Declarado element instead of
    // failing, since required is not enforced.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    /**
     * Obtiene el valor de la propiedad declarado.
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
     * Define el valor de la propiedad declarado.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *     
     */
    public void setDeclarado(DocumentoType value) {
        // No copy is taken, so the stored object is shared with the caller.
        this.declarado = value;
    }

}
