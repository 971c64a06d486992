/*
 * Wraps a single required Declarado element that reuses DocumentoType for NIF or IDOtro
 * identification.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = {"declarado"})
public class IDAgenciaViajeType {

    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;


    // Returns null until the field is set or unmarshalled. Unlike the list wrappers, no default
    // object is created.
    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
