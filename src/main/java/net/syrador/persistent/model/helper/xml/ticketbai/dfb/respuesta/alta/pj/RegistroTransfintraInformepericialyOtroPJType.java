package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransfintraInformepericialyOtroPJType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroTransfintraInformepericialyOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransferenciaPericialOtro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDTransfintraInformepericialyOtroType"/>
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
@XmlType(name = "RegistroTransfintraInformepericialyOtroPJType", propOrder = {
        "idTransferenciaPericialOtro",
        "situacionRegistro"
})
public class RegistroTransfintraInformepericialyOtroPJType {

    // The field and element keep the IDTransferenciaPericialOtro name even though the type is
    // IDTransfintraInformepericialyOtroType, as the schema fragment shows. propOrder depends on
    // the field staying named idTransferenciaPericialOtro.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransfintraInformepericialyOtroType idTransferenciaPericialOtro;
    // A null status is left out of the XML rather than rejected, since required=true is not
    // enforced at runtime.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @return possible object is
     * {@link IDTransfintraInformepericialyOtroType }
     *
     */
    public IDTransfintraInformepericialyOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     *
     * @param value allowed object is
     *              {@link IDTransfintraInformepericialyOtroType }
     *
     */
    public void setIDTransferenciaPericialOtro(IDTransfintraInformepericialyOtroType value) {
        // Keeps a reference to the argument, and null removes the element on the next marshal.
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
