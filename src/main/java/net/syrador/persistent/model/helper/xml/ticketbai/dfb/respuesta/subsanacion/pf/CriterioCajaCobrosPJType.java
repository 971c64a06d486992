/*
 * Wraps a repeated Cobro element for JAXB binding; because access is by field, the unmarshaller
 * fills the cobro list directly without calling any method.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = { "cobro" })

public class CriterioCajaCobrosPJType {
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPJType> cobro;

    // Gets the value of cobro
    public List<CriterioCajaCobroPJType> getCobro() {
        // The list is created on first access, so callers never get null. There is no setter, so
        // entries are added through the returned live list.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPJType>();
        }
        return this.cobro;
    }
}
