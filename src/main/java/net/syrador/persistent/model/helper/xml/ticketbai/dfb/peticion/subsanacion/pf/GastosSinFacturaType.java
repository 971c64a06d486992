package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GastosSinFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = {
    "gasto"
})
public class GastosSinFacturaType {

    // This uses the same element name Gasto as GastosConFacturaType, but items here are
    // GastoSinFacturaType. Only the enclosing type tells them apart.
    @XmlElement(name = "Gasto", required = true)
    protected List<GastoSinFacturaType> gasto;

    /**
     * Gets the value of the gasto property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gasto property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGasto().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GastoSinFacturaType }
     *
     *
     */
    public List<GastoSinFacturaType> getGasto() {
        // Whatever left the field null, callers get an empty list and can iterate without a guard.
        if (gasto == null) {
            gasto = new ArrayList<GastoSinFacturaType>();
        }
        return this.gasto;
    }

}
