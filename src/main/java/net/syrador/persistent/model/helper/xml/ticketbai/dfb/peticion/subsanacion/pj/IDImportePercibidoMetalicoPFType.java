/*
 * Binds the IDImportePercibidoMetalicoPFType XML type to one Declarado element of type
 * DocumentoType, which JAXB accesses through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPFType {

    // Stored by reference, and a null value drops the element on output.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
