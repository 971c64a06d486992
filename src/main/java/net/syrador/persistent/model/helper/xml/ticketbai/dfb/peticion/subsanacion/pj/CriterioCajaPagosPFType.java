package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaPagosPFType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPFType
{
	// JAXB reads this field directly. If the list was never created, or is empty, no Pago element
	// is written, even though the schema marks it required.
	@XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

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
     * {@link CriterioCajaPagoPFType }
     * 
     * 
     * @return pagos
     */
    public List<CriterioCajaPagoPFType> getPago() {
        // The list is created on first access, so callers can always add to the returned list.
        // There is no setter to replace it.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }

}
