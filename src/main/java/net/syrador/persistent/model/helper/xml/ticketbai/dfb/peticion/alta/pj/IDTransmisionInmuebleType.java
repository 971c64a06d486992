/*
 * JAXB binding for a wrapper holding a single required Declarado element of type DocumentoType,
 * reached through one getter and setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = {
    "declarado"
})
public class IDTransmisionInmuebleType {

    // If left null, the element is omitted on marshal despite required=true.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
