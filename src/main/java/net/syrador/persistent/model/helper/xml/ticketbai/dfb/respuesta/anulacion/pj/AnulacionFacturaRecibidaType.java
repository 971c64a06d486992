/*
 * JAXB binding for the XML type AnulacionFacturaRecibidaType: one IDRecibida element, bound to
 * IDFacturaConEmisorType, that can be read from or written to XML.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaRecibidaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idRecibida" })
public class AnulacionFacturaRecibidaType {

    // FIELD access means JAXB reads and writes this field directly, bypassing the getter and
    // setter. The setter accepts null, so required = true is not enforced by this class.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;

    public IDFacturaConEmisorType getIDRecibida() {
        return idRecibida;
    }

    public void setIDRecibida(IDFacturaConEmisorType value) {
        this.idRecibida = value;
    }
}
