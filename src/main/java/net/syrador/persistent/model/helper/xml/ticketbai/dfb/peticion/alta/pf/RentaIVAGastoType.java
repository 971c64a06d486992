package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RentaIVAGastoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = {"detalleRentaIVA"})
public class RentaIVAGastoType {

    // Set directly by JAXB under FIELD access and null at construction. An empty list emits no
    // DetalleRentaIVA element, since required is checked only by schema validation.
    @XmlElement(name = "DetalleRentaIVA", required = true)
    protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

    /**
     * Gets the value of the detalleRentaIVA property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the detalleRentaIVA property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getDetalleRentaIVA().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link DetalleRentaIVAGastoType }
     */
    public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
        // Lazy creation guarantees a non-null list for immediate adds.
        if (detalleRentaIVA == null) {
            detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
        }
        // The same list is returned on every call, and element order follows insertion order.
        return this.detalleRentaIVA;
    }
}
