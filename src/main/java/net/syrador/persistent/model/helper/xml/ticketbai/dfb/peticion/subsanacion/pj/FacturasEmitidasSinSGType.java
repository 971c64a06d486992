/*
 * Groups DetalleEmitidaSinSGType entries under repeated FacturaEmitida elements, bound directly on
 * the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class FacturasEmitidasSinSGType
{
	@XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;

    // Builds the list on the first call and then returns that same live list. Entries are added
    // through it, and their order becomes the element order.
    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }
}
