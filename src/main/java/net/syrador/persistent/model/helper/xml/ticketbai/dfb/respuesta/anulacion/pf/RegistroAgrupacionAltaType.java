package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAgrupacionAltaType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroAgrupacionAltaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDAgrupacionAlta" type="{}IDAgrupacionType"/>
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
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {
    "idAgrupacionAlta",
    "situacionRegistro"
})
public class RegistroAgrupacionAltaType {

    // This type shares IDAgrupacionType with RegistroAgrupacionBajaType. Only the element name,
    // IDAgrupacionAlta, tells the two apart in XML. Both children are required.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionAlta.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionAlta() {
        // Field access binds idAgrupacionAlta directly, so the capitalisation of this getter's
        // name has no effect on binding.
        return idAgrupacionAlta;
    }

    /**
     * Define el valor de la propiedad idAgrupacionAlta.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        // The setter does not check for null, even though the element is required.
        this.idAgrupacionAlta = value;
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
