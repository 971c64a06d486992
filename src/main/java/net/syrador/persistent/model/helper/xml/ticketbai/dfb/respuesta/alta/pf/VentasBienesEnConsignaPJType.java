package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para VentasBienesEnConsignaPJType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPJType", propOrder = {
    "ventaEnConsigna"
})
public class VentasBienesEnConsignaPJType {

    // Same element name as the PF variant but a different item type. The list holds only
    // VentaBienEnConsignaPJType entries.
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
        // Returns the live list. Changes made through it are what marshalling writes, and an empty
        // list writes nothing.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPJType>();
        }
        return this.ventaEnConsigna;
    }
}
