package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Renta de IRPF PF
 *
 * <p>Java class for RentaIngresosType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = {"detalleRenta"})
public class RentaIngresosType {

    // JAXB binds this field directly and it stays null until the getter or unmarshalling sets it.
    // An empty list marshals with no DetalleRenta element, with no error raised.
    @XmlElement(name = "DetalleRenta", required = true)
    protected List<DetalleRentaIngresosType> detalleRenta;

    /**
     * Gets the value of the detalleRenta property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the detalleRenta property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getDetalleRenta().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link DetalleRentaIngresosType }
     */
    public List<DetalleRentaIngresosType> getDetalleRenta() {
        // This check is the only place the list is created, so the getter never returns null.
        if (detalleRenta == null) {
            detalleRenta = new ArrayList<DetalleRentaIngresosType>();
        }
        // Hands out the live list. Edits reach marshalling directly, in insertion order.
        return this.detalleRenta;
    }
}
