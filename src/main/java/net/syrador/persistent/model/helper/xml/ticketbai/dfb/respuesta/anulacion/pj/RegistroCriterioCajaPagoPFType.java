package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroCriterioCajaPagoPFType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroCriterioCajaPagoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDPago" type="IDCriterioCajaPagoPFType"/>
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
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = {
        "idPago",
        "situacionRegistro"
})
public class RegistroCriterioCajaPagoPFType {

    // The element name IDPago is case-sensitive. propOrder uses the Java field name, so renaming
    // the field requires the same edit there.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;
    // Second in the output per propOrder. JAXB fills the field directly, and it is null if the
    // element is missing and no schema validates it.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idPago.
     *
     * @return possible object is
     * {@link IDCriterioCajaPagoPFType }
     */
    public IDCriterioCajaPagoPFType getIDPago() {
        // Shares the stored object with the caller.
        return idPago;
    }

    /**
     * Define el valor de la propiedad idPago.
     *
     * @param value allowed object is
     *              {@link IDCriterioCajaPagoPFType }
     */
    public void setIDPago(IDCriterioCajaPagoPFType value) {
        // Null is stored as given and omits IDPago when marshalled.
        this.idPago = value;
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
