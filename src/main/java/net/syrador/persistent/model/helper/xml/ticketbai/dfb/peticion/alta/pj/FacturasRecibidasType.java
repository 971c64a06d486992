/*
 * Collects received invoices as a JAXB-bound list, writing one FacturaRecibida element per
 * FacturaRecibidaType entry, in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Creates the list on first use and returns it live, so additions and removals by the caller
    // change what gets marshalled.
    public List<FacturaRecibidaType> getFacturaRecibida() {
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<>();
        }
        return this.facturaRecibida;
    }

}
