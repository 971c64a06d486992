package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RentaIVAFacturaRecibidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAFacturaRecibidaType", propOrder = {"detalleRentaIVA"})
public class RentaIVAFacturaRecibidaType {

    // JAXB writes this field directly and it is null until read. Required does not stop an empty
    // list from marshalling to zero DetalleRentaIVA elements when no schema is attached.
    @XmlElement(name = "DetalleRentaIVA", required = true)
    protected List<DetalleRentaIVAFacturaRecibidaType> detalleRentaIVA;

    /**
     * Gets the value of the detalleRentaIVA property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the detalleRentaIVA property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getDetalleRentaIVA().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DetalleRentaIVAFacturaRecibidaType }
     */
    public List<DetalleRentaIVAFacturaRecibidaType> getDetalleRentaIVA() {
        // The list is built only on first access, so callers never receive null.
        if (detalleRentaIVA == null) {
            detalleRentaIVA = new ArrayList<DetalleRentaIVAFacturaRecibidaType>();
        }
        // Returns the live list. Insertion order becomes DetalleRentaIVA order, and duplicates are
        // kept.
        return this.detalleRentaIVA;
    }
}
