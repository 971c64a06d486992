/*
 * JAXB binding that pairs an IDBien element of IDBienInversionModelo140Type with a
 * SituacionRegistro element, in that order. Both are flagged required and stored as plain
 * references set through the setters.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registro de bienes de inversión (Modelo 140)
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = { "idBien", "situacionRegistro" })
public class RegistroBienesInversionModelo140Type {

    // The element is named IDBien in both this record and RegistroBienesInversionModelo240Type;
    // only the Java type of the field differs.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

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
