package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no setter; entries are added to or removed from the list returned by getDetalleIVA.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType {

    @XmlElement(name = "DetalleIVA", required = true)
    protected List<DetalleIVAType> detalleIVA;

    /**
     * Gets the value of the detalleIVA property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleIVA property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleIVA().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleIVAType }
     * 
     * 
     */
    public List<DetalleIVAType> getDetalleIVA() {
        // Lazy creation means the getter never returns null. An untouched list still marshals to
        // zero DetalleIVA elements.
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<DetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
