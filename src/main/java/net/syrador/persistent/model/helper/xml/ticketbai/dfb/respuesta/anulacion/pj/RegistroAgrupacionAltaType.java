package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAgrupacionAltaType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroAgrupacionAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDAgrupacionAlta" type="IDAgrupacionType"/>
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
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {
        "idAgrupacionAlta",
        "situacionRegistro"
})
public class RegistroAgrupacionAltaType {

    // The XML name is case-sensitive and must stay IDAgrupacionAlta. propOrder refers to the Java
    // field name, so renaming this field also means updating propOrder, or JAXB rejects the class.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    // propOrder places this element after the identifier. With field access, JAXB sets the field
    // directly, and without schema validation a missing element leaves it null.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionAlta.
     *
     * @return possible object is
     * {@link IDAgrupacionType }
     */
    public IDAgrupacionType getIDAgrupacionAlta() {
        // Returns the stored reference rather than a copy.
        return idAgrupacionAlta;
    }

    /**
     * Define el valor de la propiedad idAgrupacionAlta.
     *
     * @param value allowed object is
     *              {@link IDAgrupacionType }
     */
    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        // No null check. A null value makes the marshaller leave the element out.
        this.idAgrupacionAlta = value;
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
