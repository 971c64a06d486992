/*
 * Wraps a repeating DetalleIVA element as a list of DetalleIVAFacturaRecibidaType, holding one
 * entry per element in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder ={"detalleIVA"})
public class IVAFacturaRecibidaType {

	@XmlElement(name = "DetalleIVA", required = true)
    protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

    // Creates the list on the first call and returns the stored list itself. Callers add entries
    // to it directly, and an empty list marshals to no DetalleIVA elements.
    public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
        }
        return this.detalleIVA;
    }
	
}
