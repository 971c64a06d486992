package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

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
 *         &lt;element name="IDIngreso" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDFacturaType"/>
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
@XmlType(name = "RegistroIngresoSinSGType", propOrder = {
    "idIngreso",
    "situacionRegistro"
})
public class RegistroIngresoSinSGType {

    // This uses the same IDIngreso element name as RegistroIngresoSinFacturaType but is typed as
    // IDFacturaType, matching the schema fragment above. Code handling both record kinds cannot
    // assume one identifier type.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;
    // A null status produces a missing element, not an error, when marshalling.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idIngreso.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaType }
     *     
     */
    public IDFacturaType getIDIngreso() {
        // Null when the response carried no IDIngreso.
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaType }
     *     
     */
    public void setIDIngreso(IDFacturaType value) {
        // Stores the reference without copying it.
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
        this.situacionRegistro = value;
    }

}
