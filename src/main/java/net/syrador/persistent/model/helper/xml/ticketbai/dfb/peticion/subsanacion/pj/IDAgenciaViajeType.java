/*
 * Binds the IDAgenciaViajeType XML type to one Declarado element; with FIELD access, JAXB reads
 * and writes the field directly rather than going through the accessor pair.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = {
    "declarado"
})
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
