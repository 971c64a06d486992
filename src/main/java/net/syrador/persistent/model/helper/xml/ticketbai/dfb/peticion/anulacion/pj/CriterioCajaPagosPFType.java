package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB binds the pago field itself, so the lazy creation in getPago never runs
 * during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPFType {

    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

    /**
     * Gets the value of the pago property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the pago property.
     * For example, to add a new item, do as follows:
     *    getPago().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link CriterioCajaPagoPFType }
     */
    public List<CriterioCajaPagoPFType> getPago() {
        // Never returns null; the same list is reused across calls, so additions made through it
        // are what gets marshalled.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }

}
