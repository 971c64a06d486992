package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroFacturaSinSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroFacturaSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFactura" type="IDFacturaType"/>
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
@XmlType(name = "RegistroFacturaSinSGType", propOrder = {
        "idFactura",
        "situacionRegistro"
})
public class RegistroFacturaSinSGType {

    // IDFactura uses IDFacturaType, the same type as IDIngreso in RegistroIngresoSinSGType.
    // propOrder refers to this field name.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;
    // Marshalled second as propOrder fixes. JAXB fills the field directly, and it stays null if
    // the element is absent and unvalidated.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idFactura.
     *
     * @return possible object is
     * {@link IDFacturaType }
     */
    public IDFacturaType getIDFactura() {
        // The caller gets the live object.
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     *
     * @param value allowed object is
     *              {@link IDFacturaType }
     */
    public void setIDFactura(IDFacturaType value) {
        // No null guard. Null leaves the element out.
        this.idFactura = value;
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
