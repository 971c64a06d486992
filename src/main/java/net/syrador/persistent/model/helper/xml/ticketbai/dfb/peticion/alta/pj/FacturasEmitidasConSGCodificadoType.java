/*
 * Groups issued invoices as a JAXB-bound list of DetalleEmitidaConSGCodificadoType entries,
 * written as one FacturaEmitida element each.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Returns the same live list on every call, creating it on first use; add entries to it, since
    // no setter exists, and expect no FacturaEmitida element when it is empty.
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<>();
        }
        return this.facturaEmitida;
    }

}
