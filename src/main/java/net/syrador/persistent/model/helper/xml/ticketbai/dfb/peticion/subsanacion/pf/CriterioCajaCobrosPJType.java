package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaCobrosPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPJType {

    // Field access means JAXB uses this field directly, not getCobro. It stays null until getCobro
    // is called or unmarshalling finds at least one Cobro element.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPJType> cobro;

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
     * {@link CriterioCajaCobroPJType }
     * 
     * 
     * @return
     *     The value of the cobro property.
     */
    public List<CriterioCajaCobroPJType> getCobro() {
        // Lazy creation lets callers append without a null check. The same list instance is
        // returned on every later call. If the list is left empty, no Cobro element is written and
        // required = true is not enforced.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPJType>();
        }
        return this.cobro;
    }

}
