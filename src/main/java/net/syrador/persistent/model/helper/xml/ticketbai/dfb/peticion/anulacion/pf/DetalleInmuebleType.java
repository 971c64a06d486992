package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly because of FIELD access, so JAXB never calls these getters and setters
 * and any logic added to them is skipped when marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType {

    // Required only marks the element in the generated schema; a null value is left out of the
    // output, not rejected.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    @XmlElement(name = "ReferenciaCatastral")
    protected String referenciaCatastral;

    /**
     * Obtiene el valor de la propiedad situacionInmueble.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSituacionInmueble() {
        return situacionInmueble;
    }

    /**
     * Define el valor de la propiedad situacionInmueble.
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
     * Obtiene el valor de la propiedad referenciaCatastral.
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
     * Define el valor de la propiedad referenciaCatastral.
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
