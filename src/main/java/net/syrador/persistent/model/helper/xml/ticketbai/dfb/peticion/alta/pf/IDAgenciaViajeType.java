/*
 * Wraps a single required Declarado element holding a DocumentoType, so the party's NIF or IDOtro
 * is nested one level deeper in the XML.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType",
        propOrder = { "declarado" })
public class IDAgenciaViajeType {
    
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;
    
    public DocumentoType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
