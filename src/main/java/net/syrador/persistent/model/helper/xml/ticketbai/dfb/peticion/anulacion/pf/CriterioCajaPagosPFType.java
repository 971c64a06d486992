/*
 * Binds a list of repeated Pago elements, typed CriterioCajaPagoPFType, to XML through JAXB field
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
@XmlType(name = "CriterioCajaPagosPFType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPFType {

    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

    // Lazily creates the list, so it never returns null. Entries are added to the returned live
    // list, since there is no setter.
    public List<CriterioCajaPagoPFType> getPago() {
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }

}
