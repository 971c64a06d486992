package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos al IVA de una factura recibida.
 *
 * <p>Clase Java para IVAFacturaRecibidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = {
    "detalleIVA"
})
public class IVAFacturaRecibidaType {

    // Unmarshalling adds each DetalleIVA element to this list in document order. Required means at
    // least one in the schema, yet an empty list marshals with no DetalleIVA elements.
    @XmlElement(name = "DetalleIVA", required = true)
    protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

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
     * {@link DetalleIVAFacturaRecibidaType }
     * 
     * 
     */
    public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
        if (detalleIVA == null) {
            // Lazily created so the getter never returns null. Callers add items through it, since
            // no setter exists.
            detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
        }
        return this.detalleIVA;
    }

}
