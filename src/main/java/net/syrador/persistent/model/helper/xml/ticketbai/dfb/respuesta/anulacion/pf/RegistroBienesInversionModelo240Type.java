package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroBienesInversionModelo240Type complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroBienesInversionModelo240Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDBien" type="{}IDBienInversionModelo240Type"/>
 *         <element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = {
    "idBien",
    "situacionRegistro"
})
public class RegistroBienesInversionModelo240Type {

    // The element name IDBien is shared with RegistroBienesInversionModelo140Type. Only the
    // enclosing type decides whether it binds to the 240 or the 140 identifier type. Both children
    // are required.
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
        // Field access binds idBien directly, so this getter's name has no effect on binding.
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
        // Null is accepted despite required = true.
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
        // The reference is stored without a copy.
        this.situacionRegistro = value;
    }

}
