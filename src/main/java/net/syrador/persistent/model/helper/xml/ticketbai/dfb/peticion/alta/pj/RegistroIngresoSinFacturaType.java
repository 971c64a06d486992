package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoSinFacturaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroIngresoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="{}IDIngresoSinFacturaType"/>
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
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = {
    "idIngreso",
    "situacionRegistro"
})
public class RegistroIngresoSinFacturaType {

    // IDIngreso here is IDIngresoSinFacturaType. RegistroIngresoSinSGType uses the same element
    // name with IDFacturaType, so the element name alone does not tell which type is expected.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;
    // Second in the sequence, as propOrder sets.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idIngreso.
     * 
     * @return
     *     possible object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public IDIngresoSinFacturaType getIDIngreso() {
        // Null until set or unmarshalled.
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     * 
     * @param value
     *     allowed object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public void setIDIngreso(IDIngresoSinFacturaType value) {
        // Null is accepted, because the setter does not check required = true.
        this.idIngreso = value;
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
        // The same holds for the situation element.
        this.situacionRegistro = value;
    }

}
