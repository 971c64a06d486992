package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GastosConFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosConFacturaType", propOrder = {
    "gasto"
})
public class GastosConFacturaType {

    // Each item is written as a Gasto element in list order. An empty list is not rejected when
    // marshalling.
    @XmlElement(name = "Gasto", required = true)
    protected List<GastoConFacturaType> gasto;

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
     * {@link GastoConFacturaType }
     *
     *
     */
    public List<GastoConFacturaType> getGasto() {
        // Lazy creation means the getter never returns null, even on a freshly constructed
        // instance.
        if (gasto == null) {
            gasto = new ArrayList<GastoConFacturaType>();
        }
        return this.gasto;
    }

}
