package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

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
 *         &lt;element name="IDTransferenciaPericialOtro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDTransferenciaPericialOtroType"/>
 *         &lt;element name="SituacionRegistro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}SituacionRegistroType"/>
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

    // Field access binds this field under the element name IDTransferenciaPericialOtro. propOrder
    // lists the Java field name, and renaming one without the other breaks JAXB context creation.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    // required=true documents the schema only. A null here produces no SituacionRegistro element,
    // and parsing does not fail when that element is absent.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @return possible object is
     * {@link IDTransferenciaPericialOtroType }
     *
     */
    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        // Null if IDTransferenciaPericialOtro was absent from the response.
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @param value allowed object is
     *              {@link IDTransferenciaPericialOtroType }
     *
     */
    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        this.idTransferenciaPericialOtro = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     *
     * @return possible object is
     * {@link SituacionRegistroType }
     *
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     *
     * @param value allowed object is
     *              {@link SituacionRegistroType }
     *
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
