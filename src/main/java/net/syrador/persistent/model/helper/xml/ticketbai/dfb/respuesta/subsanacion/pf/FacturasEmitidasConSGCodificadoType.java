/*
 * Holds the FacturaEmitida entries of this type in a list that JAXB binds by field. The only
 * accessor is a getter that creates the list on first use.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = { "facturaEmitida" })

public class FacturasEmitidasConSGCodificadoType {
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        // Callers populate the list through the returned reference, since it is the stored
        // instance itself and no setter exists.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
        }
        return this.facturaEmitida;
    }
}
