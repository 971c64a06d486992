/*
 * Describes a property by its full address and an optional cadastral reference. JAXB writes the
 * two text elements in that order straight from the fields, and the accessors only read or replace
 * them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +---------------------------------------------------------------------------------
 * |Elemento 			Tipo/Valores	Long. Máx. Obl. Descripción
 * +---------------------------------------------------------------------------------
 * |SituacionInmueble 	Texto 	120 S Dirección completa del inmueble.
 * |ReferenciaCatastral Texto 	25 	N Referencia catastral de la finca.
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleInmuebleType", propOrder = {
    "situacionInmueble",
    "referenciaCatastral"
})
public class DetalleInmuebleType {

    // Required element, yet the setter still accepts null and nothing here checks it or its length
    // limit.
    @XmlElement(name = "SituacionInmueble", required = true)
    protected String situacionInmueble;
    // Optional field. A null value leaves ReferenciaCatastral out of the XML.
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
