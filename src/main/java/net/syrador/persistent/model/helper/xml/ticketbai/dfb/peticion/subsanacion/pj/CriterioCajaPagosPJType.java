package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaPagosPJType complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPJType
{
	// The same live-list rule as the PF variant applies. Field access means a null or empty list
	// marshals to no Pago element at all.
	@XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

    /**
     * Gets the value of the pago property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pago property.
     *
     * <p>For example, to add a new item, do as follows:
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
     * @return pagos
     */
    public List<CriterioCajaPagoPJType> getPago() {
        // The list is created lazily so that getPago().add(...) works on a fresh instance.
        // Repeated calls return the same list.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }

}
