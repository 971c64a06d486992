/*
 * JAXB binding for AnulacionVariacionExistenciasType, whose single IDVariacionExistencias element
 * binds to IDVariacionExistenciasType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVariacionExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idVariacionExistencias" })
public class AnulacionVariacionExistenciasType {

    // JAXB sets this field directly during unmarshalling. For hand-built instances nothing
    // supplies a default, so setIDVariacionExistencias must be called before marshalling.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;

    public IDVariacionExistenciasType getIDVariacionExistencias() {
        return idVariacionExistencias;
    }

    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        this.idVariacionExistencias = value;
    }
}
