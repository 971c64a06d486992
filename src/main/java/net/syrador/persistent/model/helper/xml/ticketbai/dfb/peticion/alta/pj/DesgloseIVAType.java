package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DesgloseIVAType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType {

    // One DetalleIVA element is written per list entry, in list order. An empty list writes none,
    // even though the element is required.
    @XmlElement(name = "DetalleIVA", required = true)
    protected List<ImportesDetalleIVAType> detalleIVA;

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
     * {@link ImportesDetalleIVAType }
     * 
     * 
     */
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        // Lazy creation means this getter never returns null. The list is the live field, so
        // adding, removing or clearing through it changes what is marshalled.
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
