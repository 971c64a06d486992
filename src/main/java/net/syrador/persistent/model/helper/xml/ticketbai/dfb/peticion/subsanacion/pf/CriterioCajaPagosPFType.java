package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaPagosPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPFType {

    // JAXB fills and reads this field directly, bypassing getPago. It remains null when no Pago
    // element was parsed and getPago was never called.
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

    /**
     * Gets the value of the pago property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pago property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPago().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CriterioCajaPagoPFType }
     * 
     * 
     * @return
     *     The value of the pago property.
     */
    public List<CriterioCajaPagoPFType> getPago() {
        // Created on first call so callers can add items immediately; later calls return the same
        // list. An empty list produces no Pago element despite required = true.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }

}
