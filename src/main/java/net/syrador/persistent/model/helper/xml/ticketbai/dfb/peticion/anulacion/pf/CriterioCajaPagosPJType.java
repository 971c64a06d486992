/*
 * Binds a list of repeated Pago elements, typed CriterioCajaPagoPJType, to XML through JAXB field
 * access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPJType {

    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

    // Creates the list on first call and returns it live. The result is never null, and the list
    // takes the place of a setter.
    public List<CriterioCajaPagoPJType> getPago() {
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }

}
