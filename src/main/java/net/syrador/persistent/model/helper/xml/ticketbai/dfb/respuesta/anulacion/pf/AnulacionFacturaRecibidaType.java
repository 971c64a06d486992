/*
 * Wraps one IDRecibida element of type IDFacturaConEmisorType. JAXB fills and reads it through the
 * field because access is by field, and the accessors serve Java callers.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaRecibidaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idRecibida" })
public class AnulacionFacturaRecibidaType {

    // AnulacionGastoConFacturaType uses the same identifier type under the element name IDGasto.
    // The field is null until it is set or unmarshalled, whatever the required flag says.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;

    public IDFacturaConEmisorType getIDRecibida() {
	return idRecibida;
    }

    public void setIDRecibida(IDFacturaConEmisorType value) {
	this.idRecibida = value;
    }

}
