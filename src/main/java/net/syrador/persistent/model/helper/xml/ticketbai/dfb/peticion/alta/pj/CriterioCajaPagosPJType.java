package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaPagosPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPJType {

    // Entries are written as Pago elements in list order. Leaving the list empty writes none,
    // since JAXB does not check required at marshal time.
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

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
     * {@link CriterioCajaPagoPJType }
     * 
     * 
     */
    public List<CriterioCajaPagoPJType> getPago() {
        // The list is created on first call, so the result is never null. Callers add to the live
        // field through this reference, as no setter exists.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }

}
