/*
 * Keeps a repeated FacturaEmitida element as a list of DetalleEmitidaSinSGType for JAXB, with one
 * getter that creates it lazily.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = { "facturaEmitida" })

public class FacturasEmitidasSinSGType {
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;

    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        // Returning the live list lets callers add invoices in place, and the list is marshalled
        // in insertion order.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }
}
