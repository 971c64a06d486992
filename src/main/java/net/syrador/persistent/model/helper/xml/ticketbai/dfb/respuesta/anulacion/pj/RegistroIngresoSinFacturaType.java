package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoSinFacturaType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroIngresoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="IDIngresoSinFacturaType"/>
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
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = {
        "idIngreso",
        "situacionRegistro"
})
public class RegistroIngresoSinFacturaType {

    // IDIngreso here is IDIngresoSinFacturaType, while the same element name in
    // RegistroIngresoSinSGType is IDFacturaType. propOrder names this field.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;
    // Second in output per propOrder. JAXB bypasses the setter, and the field is null when the
    // element is absent and unvalidated.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idIngreso.
     *
     * @return possible object is
     * {@link IDIngresoSinFacturaType }
     */
    public IDIngresoSinFacturaType getIDIngreso() {
        // Returns the held instance directly.
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     *
     * @param value allowed object is
     *              {@link IDIngresoSinFacturaType }
     */
    public void setIDIngreso(IDIngresoSinFacturaType value) {
        // No null check. Null omits IDIngreso from the output.
        this.idIngreso = value;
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
