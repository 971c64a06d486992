/*
 * Carries a property's location and its cadastral reference as two text elements. JAXB binds them
 * on the fields in the order SituacionInmueble then ReferenciaCatastral.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType
{
	// Only this element is marked required. ReferenciaCatastral below may stay null, and a null
	// value is simply left out on output.
	@XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    @XmlElement(name = "ReferenciaCatastral")
    protected String referenciaCatastral;

    public String getSituacionInmueble() {
        return situacionInmueble;
    }

	public void setSituacionInmueble(String situacionInmueble) {
		this.situacionInmueble = situacionInmueble;
	}

    public String getReferenciaCatastral() {
        return referenciaCatastral;
    }

	public void setReferenciaCatastral(String referenciaCatastral) {
		this.referenciaCatastral = referenciaCatastral;
	}

}
