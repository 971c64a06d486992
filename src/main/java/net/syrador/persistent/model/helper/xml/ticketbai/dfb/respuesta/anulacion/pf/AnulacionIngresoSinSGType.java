/*
 * Wraps one IDIngreso element whose content reuses IDFacturaType, the same identifier type as
 * AnulacionFacturaEmitidaSinSGType. JAXB binds it through the field, not the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "idIngreso" })
public class AnulacionIngresoSinSGType {

    // The field is required in the schema only, and a null value is accepted here.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;

    public IDFacturaType getIDIngreso() {
        return idIngreso;
    }

    public void setIDIngreso(IDFacturaType value) {
        this.idIngreso = value;
    }

}
