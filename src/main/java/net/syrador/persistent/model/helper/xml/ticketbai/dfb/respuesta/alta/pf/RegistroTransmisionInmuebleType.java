package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes IDTransmisionInmueble first and SituacionRegistro second, and it must name the
 * Java fields. Renaming a field here needs the same rename there, or the JAXB context will not
 * build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = {
    "idTransmisionInmueble",
    "situacionRegistro"
})
public class RegistroTransmisionInmuebleType {

    // This is not enforced on marshal. With a null value the element is omitted, and only schema
    // validation would reject the result.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idTransmisionInmueble property.
     * 
     * @return
     *     possible object is {@link IDTransmisionInmuebleType }
     *     
     */
    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
        return idTransmisionInmueble;
    }

    /**
     * Sets the value of the idTransmisionInmueble property.
     * 
     * @param value
     *     allowed object is {@link IDTransmisionInmuebleType }
     *     
     */
    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
        this.idTransmisionInmueble = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
     * 
     * @return
     *     possible object is {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Sets the value of the situacionRegistro property.
     * 
     * @param value
     *     allowed object is {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
