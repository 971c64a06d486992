package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransmisionInmuebleType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransmisionInmueble" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDTransmisionInmuebleType"/>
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
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = {
    "idTransmisionInmueble",
    "situacionRegistro"
})
public class RegistroTransmisionInmuebleType {

    // This field is bound directly. IDTransmisionInmueble is written first because propOrder lists
    // idTransmisionInmueble before situacionRegistro, and propOrder must follow any rename of the
    // field.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;
    // required=true is only schema metadata, so a null here is silently omitted when marshalling.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idTransmisionInmueble.
     * 
     * @return
     *     possible object is
     *     {@link IDTransmisionInmuebleType }
     *     
     */
    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
        // Null if the response lacked IDTransmisionInmueble.
        return idTransmisionInmueble;
    }

    /**
     * Define el valor de la propiedad idTransmisionInmueble.
     * 
     * @param value
     *     allowed object is
     *     {@link IDTransmisionInmuebleType }
     *     
     */
    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
        // Stores the reference as given, without copying.
        this.idTransmisionInmueble = value;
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
