/*
 * JAXB binding for AnulacionTransmisionInmuebleType: a wrapper with one IDTransmisionInmueble
 * element of type IDTransmisionInmuebleType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransmisionInmuebleType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idTransmisionInmueble" })
public class AnulacionTransmisionInmuebleType {

    // FIELD access makes JAXB use this field rather than the accessors. The setter stores the
    // given object as is, including null, without checking the required flag.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;

    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
        return idTransmisionInmueble;
    }

    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
        this.idTransmisionInmueble = value;
    }
}
