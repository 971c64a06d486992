package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesRegularizacionAnualType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = {
    "bienRegularizacionAnual"
})
public class BienesRegularizacionAnualType {

    // One entry per BienRegularizacionAnual element, kept in document order. It stays null when
    // the XML has none and the getter has not been called yet.
    @XmlElement(name = "BienRegularizacionAnual", required = true)
    protected List<BienRegularizacionAnualType> bienRegularizacionAnual;

    /**
     * Gets the value of the bienRegularizacionAnual property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienRegularizacionAnual property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBienRegularizacionAnual().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BienRegularizacionAnualType }
     * 
     * 
     */
    public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
        // Created on first access so callers never see null. Marshalling an empty list writes no
        // BienRegularizacionAnual elements.
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<BienRegularizacionAnualType>();
        }
        return this.bienRegularizacionAnual;
    }
}
