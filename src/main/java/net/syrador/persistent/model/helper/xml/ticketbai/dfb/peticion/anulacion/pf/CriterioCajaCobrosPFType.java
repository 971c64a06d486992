/*
 * Binds a list of repeated Cobro elements, typed CriterioCajaCobroPFType, to XML. JAXB accesses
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
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPFType {

    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    // Returns an empty list rather than null when no Cobro was read. The list is live and is the
    // only way to add entries, since no setter exists.
    public List<CriterioCajaCobroPFType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
