/*
 * Holds the single IDIngreso element, typed IDIngresoSinFacturaType, for JAXB binding. Field
 * access lets JAXB read and write idIngreso without calling the getter or setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idIngreso" })
public class AnulacionIngresoSinFacturaType {

    // The required flag does not stop the setter from storing null.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;

    public IDIngresoSinFacturaType getIDIngreso() {
	return idIngreso;
    }

    public void setIDIngreso(IDIngresoSinFacturaType value) {
	this.idIngreso = value;
    }

}
