package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements come out in propOrder, SituacionInmueble before ReferenciaCatastral, whatever order the
 * setters are called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType {

    // Required by the annotation, but the setter stores any value, null included, without a check.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    // Optional: left null, no ReferenciaCatastral element is written.
    @XmlElement(name = "ReferenciaCatastral")
    protected String referenciaCatastral;

    /**
     * Obtiene el valor de la propiedad situacionInmueble.
     *
     * @return possible object is {@link String }
     */
    public String getSituacionInmueble() {
        return situacionInmueble;
    }

    /**
     * Define el valor de la propiedad situacionInmueble.
     *
     * @param value allowed object is {@link String }
     */
    public void setSituacionInmueble(String value) {
        this.situacionInmueble = value;
    }

    /**
     * Obtiene el valor de la propiedad referenciaCatastral.
     *
     * @return possible object is {@link String }
     */
    public String getReferenciaCatastral() {
        return referenciaCatastral;
    }

    /**
     * Define el valor de la propiedad referenciaCatastral.
     *
     * @param value allowed object is {@link String }
     */
    public void setReferenciaCatastral(String value) {
        this.referenciaCatastral = value;
    }

}
