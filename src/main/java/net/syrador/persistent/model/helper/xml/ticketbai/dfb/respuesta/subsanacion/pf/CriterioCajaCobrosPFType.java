/*
 * JAXB list wrapper for repeated Cobro elements of CriterioCajaCobroPFType. With no setter, the
 * returned list is the only way to change them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = { "cobro" })
public class CriterioCajaCobrosPFType {
    
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    // Replaces a null field with an empty ArrayList on first call, so callers never need a null
    // check before iterating.
    public List<CriterioCajaCobroPFType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<>();
        }
        
        return this.cobro;
    }
}
