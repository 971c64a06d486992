package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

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

    // JAXB accesses this field directly rather than through getDetalleIVA. It stays null until the
    // getter is called or a DetalleIVA element is unmarshalled.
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
     * @return
     *     The value of the detalleIVA property.
     */
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        // First call creates the list, so callers never see null and can add detail lines in
        // place. An empty list writes no DetalleIVA element, and required = true does not stop
        // that.
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
