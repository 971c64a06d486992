/*
 * Holds the repeated FacturaEmitida elements of type DetalleEmitidaSinSGType in a JAXB-bound list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType",
        propOrder = { "facturaEmitida" })
public class FacturasEmitidasSinSGType {
    
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;
    
    // Returns the same list instance on every call, creating it empty the first time. Whatever is
    // added to it is what gets marshalled.
    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<>();
        }
        return facturaEmitida;
    }
    
}
