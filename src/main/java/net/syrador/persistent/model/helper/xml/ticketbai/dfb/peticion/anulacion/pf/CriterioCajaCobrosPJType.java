/*
 * Binds a list of repeated Cobro elements, typed CriterioCajaCobroPJType, to XML. JAXB accesses
 * the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPJType {

    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPJType> cobro;

    // Creates the list when the field is still null and returns that same instance. Callers add
    // entries to it because no setter exists.
    public List<CriterioCajaCobroPJType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPJType>();
        }
        return this.cobro;
    }

}
