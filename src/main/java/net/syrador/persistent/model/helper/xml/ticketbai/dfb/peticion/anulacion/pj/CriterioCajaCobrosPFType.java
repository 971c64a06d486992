package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so unmarshalling fills cobro without calling
 * getCobro, and input with no Cobro elements can leave the field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPFType {

    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    /**
     * Gets the value of the cobro property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the cobro property.
     * For example, to add a new item, do as follows:
     *    getCobro().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link CriterioCajaCobroPFType }
     */
    public List<CriterioCajaCobroPFType> getCobro() {
        // Created on first access so callers never receive null; every later call returns this
        // same list.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
