package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para GastosSinFacturaType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = {
    "gasto"
})
@SuppressWarnings("all")
public class GastosSinFacturaType {

    // JAXB reads and writes this field directly. required is not enforced when marshalling, and an
    // empty or never-read list produces no Gasto element at all.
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
        // The list is created lazily so getGasto().add(...) always works. The same list instance
        // is returned on every later call.
        if (gasto == null) {
            gasto = new ArrayList<GastoSinFacturaType>();
        }
        return this.gasto;
    }

}
