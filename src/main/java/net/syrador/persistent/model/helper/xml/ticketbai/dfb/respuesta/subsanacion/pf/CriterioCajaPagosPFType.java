/*
 * Binds a sequence of Pago elements to a list field that JAXB reads and writes directly, with one
 * lazy getter as the only accessor.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = { "pago" })

public class CriterioCajaPagosPFType {
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

    public List<CriterioCajaPagoPFType> getPago() {
        // A missing or absent list is replaced by an empty ArrayList here. Adding to the returned
        // list is the only way to populate it.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }
}
