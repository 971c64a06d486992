package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroTransmisionInmuebleType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransmisionInmueble" type="{}IDTransmisionInmuebleType"/>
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
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = {
    "idTransmisionInmueble",
    "situacionRegistro"
})
public class RegistroTransmisionInmuebleType {

    // Field access binds idTransmisionInmueble directly. propOrder lists this Java name rather
    // than the element name IDTransmisionInmueble, so a field rename must be mirrored there.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;
    // This is the second element of the sequence.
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
        // Null until set or unmarshalled.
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
        // A null is stored as given, because required = true is not checked.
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
        // The same holds for situacionRegistro.
        this.situacionRegistro = value;
    }

}
