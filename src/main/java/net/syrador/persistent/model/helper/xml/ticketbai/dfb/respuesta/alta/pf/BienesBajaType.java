package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesBajaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesBajaType", propOrder = {
    "bienBaja"
})
public class BienesBajaType {

    // Each item maps to one BienBaja element, with order kept. An empty list gives no elements
    // even though the schema requires one.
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
        // First access creates the list; from then on the same list is returned, so changes made
        // through it persist.
        if (bienBaja == null) {
            bienBaja = new ArrayList<>();
        }
        return this.bienBaja;
    }

}
