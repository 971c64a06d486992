/*
 * JAXB binding for AnulacionGastoSinFacturaType. It uses the same IDGasto element name as
 * AnulacionGastoConFacturaType, but the content binds to IDGastoSinFacturaType, so the two classes
 * are not interchangeable.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idGasto" })
public class AnulacionGastoSinFacturaType {

    // Bound through the field because of FIELD access. No validation happens in getIDGasto or
    // setIDGasto.
    @XmlElement(name = "IDGasto", required = true)
    protected IDGastoSinFacturaType idGasto;

    public IDGastoSinFacturaType getIDGasto() {
        return idGasto;
    }

    public void setIDGasto(IDGastoSinFacturaType value) {
        this.idGasto = value;
    }
}
