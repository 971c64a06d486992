/*
 * Binds the IDTransmisionInmuebleType XML type to a single Declarado DocumentoType element; JAXB
 * reads and writes the field directly, and a null value leaves the element out.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = {
    "declarado"
})
public class IDTransmisionInmuebleType {

    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
