/*
 * JAXB-bound pair of text values for a property element, written as SituacionInmueble then
 * ReferenciaCatastral in the order that propOrder fixes.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType {

    // Marked required for the schema, but nothing in this class checks it; a null value is left
    // out when marshalled.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    // Optional element; a null value leaves it out of the output.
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
