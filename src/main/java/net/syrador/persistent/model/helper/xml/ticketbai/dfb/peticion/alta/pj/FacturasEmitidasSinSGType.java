/*
 * List wrapper for DetalleEmitidaSinSGType entries, each marshalled as its own FacturaEmitida
 * element in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasSinSGType {

    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;

    // The field stays null until the first call or until JAXB fills it directly on unmarshal
    // through field access; after that the getter returns that same list.
    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<>();
        }
        return this.facturaEmitida;
    }

}
