package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para VentasBienesEnConsignaPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = {"ventaEnConsigna"})
public class VentasBienesEnConsignaPFType {

    // Each item becomes one VentaEnConsigna element, in list order. A null or empty list writes no
    // element and no error is raised, because required=true is not enforced on output.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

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
     * {@link VentaBienEnConsignaPFType }
     *
     *
     */
    public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
        // Lazily creates the list so callers can add to it directly. After unmarshalling input
        // without these elements, the field stays null until the first call.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<>();
        }
        return this.ventaEnConsigna;
    }

}
