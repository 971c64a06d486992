package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroBienesInversionModelo140Type complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroBienesInversionModelo140Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDBien" type="IDBienInversionModelo140Type"/>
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
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {
        "idBien",
        "situacionRegistro"
})
public class RegistroBienesInversionModelo140Type {

    // IDBien is matched case-sensitively. The field name is what propOrder lists, so both must
    // change together. The 240 record type uses the same element name with a different identifier
    // type.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;
    // Comes after IDBien, as set by propOrder. JAXB assigns the field directly, and it stays null
    // on unmarshal when the element is absent and no schema checks it.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idBien.
     *
     * @return possible object is
     * {@link IDBienInversionModelo140Type }
     */
    public IDBienInversionModelo140Type getIDBien() {
        // Returns the held reference directly.
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     *
     * @param value allowed object is
     *              {@link IDBienInversionModelo140Type }
     */
    public void setIDBien(IDBienInversionModelo140Type value) {
        // No null guard. Null leaves IDBien out of the marshalled XML.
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
