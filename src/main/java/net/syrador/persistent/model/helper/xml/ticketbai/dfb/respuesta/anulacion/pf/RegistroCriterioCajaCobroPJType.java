package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroCriterioCajaCobroPJType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroCriterioCajaCobroPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDCobro" type="{}IDCriterioCajaCobroPJType"/>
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
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = {
    "idCobro",
    "situacionRegistro"
})
public class RegistroCriterioCajaCobroPJType {

    // IDCobro is also the element name in RegistroCriterioCajaCobroPFType, but there it binds to
    // IDCriterioCajaCobroPFType. Here it binds to the PJ type. Both children are required.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public IDCriterioCajaCobroPJType getIDCobro() {
        // Field access binds idCobro directly, so this getter's capitalisation has no effect on
        // binding.
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        // Null is accepted despite required = true.
        this.idCobro = value;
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
