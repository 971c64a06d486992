package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaCobrosPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPFType {

    // Each entry becomes one Cobro element, in list order. An empty list writes no Cobro at all,
    // because the required flag is not enforced when marshalling.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    /**
     * Gets the value of the cobro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cobro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCobro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CriterioCajaCobroPFType }
     * 
     * 
     */
    public List<CriterioCajaCobroPFType> getCobro() {
        // The list is created on first access, so this never returns null. The returned list is
        // the live field, and with no setter, adding through it is the only way to fill it.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
