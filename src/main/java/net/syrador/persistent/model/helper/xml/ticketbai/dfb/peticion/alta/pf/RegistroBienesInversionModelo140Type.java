package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the element name IDBien, as RegistroBienesInversionModelo240Type does, but with the 140 ID
 * type. The Java type decides which nested structure is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {
    "idBien",
    "situacionRegistro"
})
public class RegistroBienesInversionModelo140Type {

    // propOrder puts IDBien first. A null is omitted on marshalling; required=true only matters
    // for schema generation or Schema validation.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idBien.
     * 
     * @return
     *     possible object is
     *     {@link IDBienInversionModelo140Type }
     *     
     */
    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     * 
     * @param value
     *     allowed object is
     *     {@link IDBienInversionModelo140Type }
     *     
     */
    public void setIDBien(IDBienInversionModelo140Type value) {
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
