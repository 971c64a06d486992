package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Transmisión de Inmuebles
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransmisionInmuebleType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idTransmisionInmueble"})
public class AnulacionTransmisionInmuebleType {

    // Mapped through the field, not the getter. A rename must also update propOrder, which lists
    // Java field names rather than XML element names.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;

    /**
     * Identificador de transmisión de inmueble.
     * 
     * @return
     *     possible object is
     *     {@link IDTransmisionInmuebleType }
     *     
     */
    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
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
        // Stores the reference as given, and a null here leaves the element out.
        this.idTransmisionInmueble = value;
    }

}
