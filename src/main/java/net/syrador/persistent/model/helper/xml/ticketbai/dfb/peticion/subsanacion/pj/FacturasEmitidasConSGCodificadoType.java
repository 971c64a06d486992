/*
 * Groups issued-invoice entries of type DetalleEmitidaConSGCodificadoType under repeated
 * FacturaEmitida elements, bound on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class FacturasEmitidasConSGCodificadoType
{
	@XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

    // Creates the list lazily so the getter never returns null, and returns the same instance each
    // time. Entries keep the order they were added in, which is the order they are written out.
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
        }
        return this.facturaEmitida;
    }
}
