/*
 * Wraps the repeated FacturaEmitida elements of type DetalleEmitidaConSGCodificadoType in a single
 * JAXB list field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasConSGCodificadoType {

    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

    // Creates the list lazily and returns the same instance each time, so whatever the caller adds
    // is what gets marshalled. There is no setter.
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<>();
        }
        return this.facturaEmitida;
    }
}
