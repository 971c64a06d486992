package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransfintraInformepericialyOtroPJType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransfintraInformepericialyOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransferenciaPericialOtro" type="{}IDTransfintraInformepericialyOtroType"/>
 *         &lt;element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransfintraInformepericialyOtroPJType", propOrder = {
    "idTransferenciaPericialOtro",
    "situacionRegistro"
})
public class RegistroTransfintraInformepericialyOtroPJType {

    // The element name IDTransferenciaPericialOtro and the field name match
    // RegistroTransferenciaPericialOtroPJType, but the type here is
    // IDTransfintraInformepericialyOtroType. So getIDTransferenciaPericialOtro returns a different
    // type in each class.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransfintraInformepericialyOtroType idTransferenciaPericialOtro;
    // Follows the identifier in propOrder, matching the schema sequence.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @return
     *     possible object is
     *     {@link IDTransfintraInformepericialyOtroType }
     *     
     */
    public IDTransfintraInformepericialyOtroType getIDTransferenciaPericialOtro() {
        // Null until set or unmarshalled.
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDTransfintraInformepericialyOtroType }
     *     
     */
    public void setIDTransferenciaPericialOtro(IDTransfintraInformepericialyOtroType value) {
        // Accepts null, since the required flag is only a schema rule.
        this.idTransferenciaPericialOtro = value;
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
        // Null is stored here too.
        this.situacionRegistro = value;
    }

}
