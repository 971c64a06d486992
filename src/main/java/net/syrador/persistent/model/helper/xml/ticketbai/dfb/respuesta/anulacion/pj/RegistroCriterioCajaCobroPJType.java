package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroCriterioCajaCobroPJType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroCriterioCajaCobroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDCobro" type="IDCriterioCajaCobroPJType"/>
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
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = {
        "idCobro",
        "situacionRegistro"
})
public class RegistroCriterioCajaCobroPJType {

    // Same element name as the PF variant but typed IDCriterioCajaCobroPJType. propOrder lists
    // this field name, so both change together.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;
    // Written after IDCobro because of propOrder. JAXB sets the field directly, so setter logic
    // never runs during unmarshalling.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     *
     * @return possible object is
     * {@link IDCriterioCajaCobroPJType }
     */
    public IDCriterioCajaCobroPJType getIDCobro() {
        // Returns the held instance directly.
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     *
     * @param value allowed object is
     *              {@link IDCriterioCajaCobroPJType }
     */
    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        // No check for null. Null leaves the element out of the XML.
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
