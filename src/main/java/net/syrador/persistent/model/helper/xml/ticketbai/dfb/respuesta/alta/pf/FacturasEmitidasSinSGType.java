/*
 * Wraps the FacturaEmitida elements as a list of DetalleEmitidaSinSGType. It has the same shape as
 * the ConSGCodificado wrapper, with a different entry type.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = {"facturaEmitida"})
public class FacturasEmitidasSinSGType {

    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;


    // Returns the same list on every call, created empty on first access. Changes to it go
    // straight into what gets marshalled.
    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }

}
