package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same element names as the Modelo140 variant. Only the field type IDBienInversionModelo240Type
 * differs, so the two classes cannot share an ID instance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = {
    "idBien",
    "situacionRegistro"
})
public class RegistroBienesInversionModelo240Type {

    // Marshalled before SituacionRegistro. A null value gives a record without IDBien unless a
    // Schema is used to validate.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idBien.
     * 
     * @return
     *     possible object is
     *     {@link IDBienInversionModelo240Type }
     *     
     */
    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     * 
     * @param value
     *     allowed object is
     *     {@link IDBienInversionModelo240Type }
     *     
     */
    public void setIDBien(IDBienInversionModelo240Type value) {
        this.idBien = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
