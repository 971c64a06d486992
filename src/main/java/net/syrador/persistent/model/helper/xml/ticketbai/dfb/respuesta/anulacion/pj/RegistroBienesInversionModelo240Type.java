package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroBienesInversionModelo240Type complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroBienesInversionModelo240Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDBien" type="IDBienInversionModelo240Type"/>
 *         &lt;element name="SituacionRegistro" type="SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = {
        "idBien",
        "situacionRegistro"
})
public class RegistroBienesInversionModelo240Type {

    // Same element name as in the 140 record type, but bound to IDBienInversionModelo240Type.
    // propOrder refers to this field name, so renaming it means updating propOrder too.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;
    // Marshalled second per propOrder. JAXB bypasses the setter, and the field stays null if the
    // element is missing and no schema is set.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idBien.
     *
     * @return possible object is
     * {@link IDBienInversionModelo240Type }
     */
    public IDBienInversionModelo240Type getIDBien() {
        // Returns the stored object, so callers share it.
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     *
     * @param value allowed object is
     *              {@link IDBienInversionModelo240Type }
     */
    public void setIDBien(IDBienInversionModelo240Type value) {
        // A null value is kept and drops the element when marshalled.
        this.idBien = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     *
     * @return possible object is
     * {@link SituacionRegistroType }
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     *
     * @param value allowed object is
     *              {@link SituacionRegistroType }
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
