/*
 * JAXB binding for AnulacionIngresoSinSGType: one IDIngreso element whose content binds to
 * IDFacturaType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idIngreso" })
public class AnulacionIngresoSinSGType {

    // FIELD access lets JAXB bypass the accessors and set this directly. Required = true is not
    // checked in this class.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;

    public IDFacturaType getIDIngreso() {
        return idIngreso;
    }

    public void setIDIngreso(IDFacturaType value) {
        this.idIngreso = value;
    }
}
