/*
 * Collects repeated FacturaRecibida elements into a JAXB-bound list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = {"facturaRecibida"})
public class FacturasRecibidasType {

    @XmlElement(name = "FacturaRecibida", required = true)
    protected List<FacturaRecibidaType> facturaRecibida;


    // On the first call it creates an empty ArrayList, then keeps returning it. If no entries are
    // added, no FacturaRecibida element is written, even though the element is marked required.
    public List<FacturaRecibidaType> getFacturaRecibida() {
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<FacturaRecibidaType>();
        }
        return this.facturaRecibida;
    }

}
