package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The same shape as the PF variant, but a distinct XML type that is not interchangeable with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPJType {

    // The setter stores the reference. Null is left out when marshalling, because required is not
    // enforced.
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
        this.declarado = value;
    }

}
