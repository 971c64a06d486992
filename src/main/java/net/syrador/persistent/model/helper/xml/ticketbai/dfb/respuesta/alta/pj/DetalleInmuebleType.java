package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for DetalleInmuebleType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType {

    // Required, but a null value marshals to no SituacionInmueble element unless the marshaller
    // validates against a schema.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    // Optional; when null, no ReferenciaCatastral element is written.
    @XmlElement(name = "ReferenciaCatastral")
    protected String referenciaCatastral;

    /**
     * Gets the value of the situacionInmueble property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSituacionInmueble() {
        // propOrder writes SituacionInmueble before ReferenciaCatastral, and those names must
        // match the fields.
        return situacionInmueble;
    }

    /**
     * Sets the value of the situacionInmueble property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSituacionInmueble(String value) {
        this.situacionInmueble = value;
    }

    /**
     * Gets the value of the referenciaCatastral property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferenciaCatastral() {
        return referenciaCatastral;
    }

    /**
     * Sets the value of the referenciaCatastral property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferenciaCatastral(String value) {
        this.referenciaCatastral = value;
    }

}
