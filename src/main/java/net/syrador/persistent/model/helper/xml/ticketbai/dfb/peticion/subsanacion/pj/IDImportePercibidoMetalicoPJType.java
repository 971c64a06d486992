/*
 * Binds the IDImportePercibidoMetalicoPJType XML type, which has the same single Declarado element
 * as the PF variant but is a separate JAXB type.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = {
    "declarado"
})
public class IDImportePercibidoMetalicoPJType {

    // Stored by reference, and a null value is omitted when marshalling.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
