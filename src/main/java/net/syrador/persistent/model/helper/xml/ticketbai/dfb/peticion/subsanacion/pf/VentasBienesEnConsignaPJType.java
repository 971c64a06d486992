package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the getter is bypassed when reading XML. propOrder has to name
 * this field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPJType", propOrder = {
    "ventaEnConsigna"
})
public class VentasBienesEnConsignaPJType {

    // Entries follow the order of the VentaEnConsigna elements. An empty list marshals to no
    // elements despite required = true.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPJType> ventaEnConsigna;

    /**
     * Gets the value of the ventaEnConsigna property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ventaEnConsigna property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVentaEnConsigna().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VentaBienEnConsignaPJType }
     * 
     * 
     */
    public List<VentaBienEnConsignaPJType> getVentaEnConsigna() {
        // Never returns null, and items added to the returned list are marshalled.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPJType>();
        }
        return this.ventaEnConsigna;
    }

}
