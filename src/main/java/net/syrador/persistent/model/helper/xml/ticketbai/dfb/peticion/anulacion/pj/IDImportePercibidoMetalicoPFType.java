package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single-element wrapper bound by field. propOrder must match the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPFType {

    // The setter stores the reference. A null value is omitted on output despite required.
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
