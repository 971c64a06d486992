/*
 * Holds one IDTransmisionInmueble element of type IDTransmisionInmuebleType for JAXB. Access is by
 * field, so the binding works on the field itself and the accessors are for Java code only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransmisionInmuebleType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idTransmisionInmueble" })
public class AnulacionTransmisionInmuebleType {

    // Nothing in this class enforces the required flag, and the field starts out null.
    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;

    public IDTransmisionInmuebleType getIDTransmisionInmueble() {
	return idTransmisionInmueble;
    }

    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
	this.idTransmisionInmueble = value;
    }

}
