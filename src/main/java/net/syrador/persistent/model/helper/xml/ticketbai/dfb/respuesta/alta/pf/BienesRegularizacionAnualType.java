package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesRegularizacionAnualType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = {
    "bienRegularizacionAnual"
})
public class BienesRegularizacionAnualType {

    // Items are written as BienRegularizacionAnual elements in list order. An empty list produces
    // none, although the schema expects at least one.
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
        // Created on first call and stored, so every later call returns the same live list;
        // callers populate it by adding to it.
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<>();
        }
        return this.bienRegularizacionAnual;
    }

}
