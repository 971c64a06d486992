/*
 * Holds one IDGasto element typed IDGastoSinFacturaType for JAXB marshalling and unmarshalling.
 * With field access, JAXB works on idGasto directly, and the getter and setter are plain Java
 * accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idGasto" })
public class AnulacionGastoSinFacturaType {

    // The required flag is not enforced here, so a null value passes through the setter.
    @XmlElement(name = "IDGasto", required = true)
    protected IDGastoSinFacturaType idGasto;

    public IDGastoSinFacturaType getIDGasto() {
	return idGasto;
    }

    public void setIDGasto(IDGastoSinFacturaType value) {
	this.idGasto = value;
    }

}
