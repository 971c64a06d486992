package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoSinSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroIngresoSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="IDFacturaType"/>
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
@XmlType(name = "RegistroIngresoSinSGType", propOrder = {
        "idIngreso",
        "situacionRegistro"
})
public class RegistroIngresoSinSGType {

    // Same element name as in RegistroIngresoSinFacturaType but bound to IDFacturaType. A field
    // rename must be matched in propOrder.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;
    // propOrder writes this after IDIngreso. JAXB sets the field directly, and it stays null if
    // the element is missing and no schema is used.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idIngreso.
     *
     * @return possible object is
     * {@link IDFacturaType }
     */
    public IDFacturaType getIDIngreso() {
        // Returns the stored reference.
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     *
     * @param value allowed object is
     *              {@link IDFacturaType }
     */
    public void setIDIngreso(IDFacturaType value) {
        // Accepts null, which drops the element when marshalled.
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
