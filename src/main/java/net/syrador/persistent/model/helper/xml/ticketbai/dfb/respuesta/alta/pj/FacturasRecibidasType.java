/*
 * Holds the FacturaRecibida elements in a list bound by JAXB field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = {
    "facturaRecibida"
})
public class FacturasRecibidasType {

    @XmlElement(name = "FacturaRecibida", required = true)
    protected List<FacturaRecibidaType> facturaRecibida;

    // Never returns null: a missing list is replaced by an empty ArrayList, so callers can iterate
    // or add without checking.
    public List<FacturaRecibidaType> getFacturaRecibida() {
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<>();
        }
        return this.facturaRecibida;
    }
}
