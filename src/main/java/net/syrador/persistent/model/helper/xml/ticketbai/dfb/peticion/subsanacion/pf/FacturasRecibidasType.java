package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FacturasRecibidasType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = {
    "facturaRecibida"
})
public class FacturasRecibidasType {

    // Each entry becomes one FacturaRecibida element, in list order. Nothing here enforces at
    // least one entry despite required = true.
    @XmlElement(name = "FacturaRecibida", required = true)
    protected List<FacturaRecibidaType> facturaRecibida;

    /**
     * Gets the value of the facturaRecibida property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facturaRecibida property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacturaRecibida().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacturaRecibidaType }
     *
     *
     */
    public List<FacturaRecibidaType> getFacturaRecibida() {
        // Lazy creation keeps the getter free of null. There is no setter, so filling this list is
        // the only way to supply entries.
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<FacturaRecibidaType>();
        }
        return this.facturaRecibida;
    }

}
