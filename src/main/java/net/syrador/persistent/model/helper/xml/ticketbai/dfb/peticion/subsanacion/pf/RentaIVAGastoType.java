package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so unmarshalling fills the list without the getter. propOrder must match the
 * field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = {
    "detalleRentaIVA"
})
public class RentaIVAGastoType {

    // One entry per DetalleRentaIVA element, in document order. required = true does not stop an
    // empty list from being written.
    @XmlElement(name = "DetalleRentaIVA", required = true)
    protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

    /**
     * Gets the value of the detalleRentaIVA property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleRentaIVA property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleRentaIVA().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleRentaIVAGastoType }
     * 
     * 
     */
    public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
        // Creates the list on first call and returns it thereafter, never null.
        if (detalleRentaIVA == null) {
            detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
        }
        return this.detalleRentaIVA;
    }

}
