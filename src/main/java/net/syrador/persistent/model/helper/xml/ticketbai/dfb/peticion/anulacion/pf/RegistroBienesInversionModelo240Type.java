/*
 * Pairs the identifier of a Modelo 240 investment asset with a SituacionRegistro element, in that
 * order. Both are required by annotation, and the setters do not reject null.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = {
        "idBien",
        "situacionRegistro"
})
public class RegistroBienesInversionModelo240Type {

    // The element name IDBien matches the Modelo 140 type. The Java type
    // IDBienInversionModelo240Type is what decides which identifier fields are written inside it.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

    // Stores the reference without copying it. Null omits the element.
    public void setIDBien(IDBienInversionModelo240Type value) {
        this.idBien = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
