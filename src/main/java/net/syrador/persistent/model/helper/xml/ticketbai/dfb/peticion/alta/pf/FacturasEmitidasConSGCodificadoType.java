/*
 * Collects the repeated FacturaEmitida elements, each a DetalleEmitidaConSGCodificadoType, under
 * one JAXB-bound container.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType",
        propOrder = { "facturaEmitida" })
public class FacturasEmitidasConSGCodificadoType {
    
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;
    
    // Creates the list lazily and returns it live. Callers fill it by adding to the result, since
    // there is no setter, and the result is never null.
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<>();
        }
        return facturaEmitida;
    }
    
}
