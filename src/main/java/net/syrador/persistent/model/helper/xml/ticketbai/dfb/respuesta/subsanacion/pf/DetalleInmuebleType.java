/*
 * Maps a property's location and optional cadastral reference to two string elements, written in
 * that order, with plain getters and setters.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = { "situacionInmueble", "referenciaCatastral" })

public class DetalleInmuebleType {
    // The required flag is not checked here. A null value passes through the setter and disappears
    // from marshalled output.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    // Without required, this element may be absent, and the field then stays null after
    // unmarshalling.
    @XmlElement(name = "ReferenciaCatastral")
    protected String referenciaCatastral;

    public String getSituacionInmueble() {
        return situacionInmueble;
    }

    public void setSituacionInmueble(String value) {
        this.situacionInmueble = value;
    }

    public String getReferenciaCatastral() {
        return referenciaCatastral;
    }

    public void setReferenciaCatastral(String value) {
        this.referenciaCatastral = value;
    }
}
