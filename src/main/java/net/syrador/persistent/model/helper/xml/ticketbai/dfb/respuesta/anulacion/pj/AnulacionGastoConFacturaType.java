/*
 * JAXB binding for AnulacionGastoConFacturaType: a single IDGasto element typed as
 * IDFacturaConEmisorType, the same content type that AnulacionFacturaRecibidaType uses under a
 * different element name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoConFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idGasto" })
public class AnulacionGastoConFacturaType {

    // JAXB fills this field directly on unmarshalling. The accessors do no checking, so a null
    // value can reach marshalling despite required = true.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;

    public IDFacturaConEmisorType getIDGasto() {
        return idGasto;
    }

    public void setIDGasto(IDFacturaConEmisorType value) {
        this.idGasto = value;
    }
}
