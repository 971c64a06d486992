package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAgrupacionBajaType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroAgrupacionBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDAgrupacionBaja" type="IDAgrupacionType"/>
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
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = {
        "idAgrupacionBaja",
        "situacionRegistro"
})
public class RegistroAgrupacionBajaType {

    // The element name IDAgrupacionBaja is matched exactly. propOrder uses the field name, so a
    // field rename must be repeated in propOrder.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;
    // This element is marshalled second, as propOrder fixes. JAXB fills the field directly,
    // bypassing the setter, and leaves it null if the element is absent and no schema is set.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionBaja.
     *
     * @return possible object is
     * {@link IDAgrupacionType }
     */
    public IDAgrupacionType getIDAgrupacionBaja() {
        // Hands out the live object, so edits to it change this record.
        return idAgrupacionBaja;
    }

    /**
     * Define el valor de la propiedad idAgrupacionBaja.
     *
     * @param value allowed object is
     *              {@link IDAgrupacionType }
     */
    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        // Accepts null, which drops the element on marshalling.
        this.idAgrupacionBaja = value;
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
