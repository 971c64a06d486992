package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroCriterioCajaCobroPFType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroCriterioCajaCobroPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDCobro" type="IDCriterioCajaCobroPFType"/>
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
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = {
        "idCobro",
        "situacionRegistro"
})
public class RegistroCriterioCajaCobroPFType {

    // IDCobro must match exactly. The PJ variant uses the same element name with another
    // identifier type. A field rename must also be made in propOrder.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;
    // propOrder puts this after IDCobro. JAXB assigns the field directly and leaves it null on
    // unmarshal when the element is absent and unvalidated.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     *
     * @return possible object is
     * {@link IDCriterioCajaCobroPFType }
     */
    public IDCriterioCajaCobroPFType getIDCobro() {
        // The live reference is returned, not a copy.
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     *
     * @param value allowed object is
     *              {@link IDCriterioCajaCobroPFType }
     */
    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        // Accepts null, which omits IDCobro on marshalling.
        this.idCobro = value;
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
