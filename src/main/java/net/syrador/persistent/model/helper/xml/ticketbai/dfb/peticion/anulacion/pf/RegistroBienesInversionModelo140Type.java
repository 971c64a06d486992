/*
 * Pairs the identifier of a Modelo 140 investment asset with a SituacionRegistro element, in that
 * order. Both are required by annotation, and the setters do not reject null.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {
        "idBien",
        "situacionRegistro"
})
public class RegistroBienesInversionModelo140Type {

    // The element is named IDBien, the same as in RegistroBienesInversionModelo240Type. The two
    // differ only in the Java type of the identifier.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

    // Stores the reference as given. Null leaves IDBien out of the marshalled output.
    public void setIDBien(IDBienInversionModelo140Type value) {
        this.idBien = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
