/*
 * Wraps one IDGasto element whose content is an IDFacturaConEmisorType, the same type
 * AnulacionFacturaRecibidaType uses. JAXB binds the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoConFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idGasto" })
public class AnulacionGastoConFacturaType {

    // Only the schema sees the required flag. The setter does not reject null.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;

    public IDFacturaConEmisorType getIDGasto() {
	return idGasto;
    }

    public void setIDGasto(IDFacturaConEmisorType value) {
	this.idGasto = value;
    }

}
