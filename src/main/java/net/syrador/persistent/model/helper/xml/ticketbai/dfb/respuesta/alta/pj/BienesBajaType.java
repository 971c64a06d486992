package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesBajaType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesBajaType", propOrder = {
    "bienBaja"
})
public class BienesBajaType {

    // One entry per BienBaja element, in document order. It is null until unmarshalled or first
    // read through the getter.
    @XmlElement(name = "BienBaja", required = true)
    protected List<BienBajaType> bienBaja;

    /**
     * Gets the value of the bienBaja property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienBaja property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBienBaja().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BienBajaType }
     * 
     * 
     */
    public List<BienBajaType> getBienBaja() {
        // Returns the live list rather than a copy. An empty list writes no BienBaja elements.
        if (bienBaja == null) {
            bienBaja = new ArrayList<BienBajaType>();
        }
        return this.bienBaja;
    }
}
