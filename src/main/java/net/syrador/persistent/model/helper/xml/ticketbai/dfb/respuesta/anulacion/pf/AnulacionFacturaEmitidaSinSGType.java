/*
 * Holds the single IDFactura element, an IDFacturaType, that JAXB writes or reads for this type.
 * JAXB binds the field directly, so the getter and setter exist for Java code only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaEmitidaSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "idFactura" })
public class AnulacionFacturaEmitidaSinSGType {

    // The field is marked required for the schema only. The setter still takes null, and nothing
    // here checks it.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;

    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

}
