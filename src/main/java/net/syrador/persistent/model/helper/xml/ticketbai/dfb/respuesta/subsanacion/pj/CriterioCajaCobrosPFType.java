/*
 * Collects the repeated Cobro elements of an XML block into one list of CriterioCajaCobroPFType
 * entries, bound by JAXB on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Returns a list that is never null, creating it on first use. Each entry added to it becomes
    // one Cobro element when the object is marshalled.
    public List<CriterioCajaCobroPFType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
