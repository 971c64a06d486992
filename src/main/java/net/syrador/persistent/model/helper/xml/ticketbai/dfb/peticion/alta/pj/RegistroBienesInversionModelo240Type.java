/*
 * JAXB binding that pairs an IDBien element of IDBienInversionModelo240Type with a
 * SituacionRegistro element, in that order. Both are flagged required and stored as given.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registro de bienes de inversión (Modelo 240)
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = { "idBien", "situacionRegistro" })
public class RegistroBienesInversionModelo240Type {

    // Holding IDBienInversionModelo240Type is what separates this record from the Modelo140 one,
    // whose element names and order are the same.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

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
