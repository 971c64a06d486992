package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransferenciaPericialOtroPJType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroTransferenciaPericialOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransferenciaPericialOtro" type="IDTransferenciaPericialOtroType"/>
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
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = {
        "idTransferenciaPericialOtro",
        "situacionRegistro"
})
public class RegistroTransferenciaPericialOtroPJType {

    // IDTransferenciaPericialOtro must match the XML exactly. Because propOrder lists the Java
    // field name, renaming this field without changing propOrder breaks JAXB context creation.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    // propOrder puts this element after the identifier. With field access JAXB assigns it
    // directly, and a missing element leaves it null when no schema validation is applied.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @return possible object is
     * {@link IDTransferenciaPericialOtroType }
     */
    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        // Returns the held object, so callers share it with this record.
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @param value allowed object is
     *              {@link IDTransferenciaPericialOtroType }
     */
    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        // Null is accepted, and the element is then omitted from the marshalled XML.
        this.idTransferenciaPericialOtro = value;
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
