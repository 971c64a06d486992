package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAgrupacionBajaType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroAgrupacionBajaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDAgrupacionBaja" type="{}IDAgrupacionType"/>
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
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = {
    "idAgrupacionBaja",
    "situacionRegistro"
})
public class RegistroAgrupacionBajaType {

    // This type shares IDAgrupacionType with RegistroAgrupacionAltaType. Only the element name,
    // IDAgrupacionBaja, tells the two apart in XML. Both children are required.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionBaja.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionBaja() {
        // Field access binds idAgrupacionBaja directly, so the capitalisation of this getter's
        // name has no effect on binding.
        return idAgrupacionBaja;
    }

    /**
     * Define el valor de la propiedad idAgrupacionBaja.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        // The setter does not check for null, even though the element is required.
        this.idAgrupacionBaja = value;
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
