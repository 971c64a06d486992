package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroBienesInversionModelo140Type complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroBienesInversionModelo140Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDBien" type="{}IDBienInversionModelo140Type"/>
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
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {
    "idBien",
    "situacionRegistro"
})
public class RegistroBienesInversionModelo140Type {

    // The element name IDBien is shared with RegistroBienesInversionModelo240Type. Only the
    // enclosing type decides whether it binds to the 140 or the 240 identifier type. Both children
    // are required.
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
        // Field access binds idBien directly, so this getter's name has no effect on binding.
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
