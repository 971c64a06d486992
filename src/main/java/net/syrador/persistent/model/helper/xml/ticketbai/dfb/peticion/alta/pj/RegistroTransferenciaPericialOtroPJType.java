package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransferenciaPericialOtroPJType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransferenciaPericialOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransferenciaPericialOtro" type="{}IDTransferenciaPericialOtroType"/>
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
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = {
    "idTransferenciaPericialOtro",
    "situacionRegistro"
})
public class RegistroTransferenciaPericialOtroPJType {

    // RegistroTransfintraInformepericialyOtroPJType uses the same element name and field name, but
    // with the type IDTransfintraInformepericialyOtroType. The class, not the element name,
    // decides which identifier type applies.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    // Kept after the identifier, as the schema sequence requires.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @return
     *     possible object is
     *     {@link IDTransferenciaPericialOtroType }
     *     
     */
    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        // Null until set or unmarshalled.
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDTransferenciaPericialOtroType }
     *     
     */
    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        // No null check is made, and required = true is not enforced when setting.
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
        // situacionRegistro also accepts null.
        this.situacionRegistro = value;
    }

}
