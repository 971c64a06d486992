/*
 * Holds the repeated Pago children of this type for JAXB, stored in one field and reached only
 * through a lazily initialising getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = { "pago" })

public class CriterioCajaPagosPJType {
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

    public List<CriterioCajaPagoPJType> getPago() {
        // The getter never returns null. Changes to the returned list change what gets marshalled,
        // since no copy is made.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }
}
