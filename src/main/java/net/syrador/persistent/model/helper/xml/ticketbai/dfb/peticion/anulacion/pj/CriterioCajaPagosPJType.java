package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPJType {

    // Pago entries are written in list order; nothing here rejects an empty list even though
    // required is set.
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

    /**
     * Gets the value of the pago property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the pago property.
     * For example, to add a new item, do as follows:
     *    getPago().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link CriterioCajaPagoPJType }
     */
    public List<CriterioCajaPagoPJType> getPago() {
        // A null field becomes an empty list once, and that instance is kept from then on.
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }

}
