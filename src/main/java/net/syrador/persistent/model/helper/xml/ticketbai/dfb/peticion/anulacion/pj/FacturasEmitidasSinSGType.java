package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads the field, not the getter, so propOrder must keep matching the field name or context
 * creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasSinSGType {

    // One FacturaEmitida element is written per entry, in list order. An empty list marshals
    // nothing despite required.
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaSinSGType> facturaEmitida;

    /**
     * Gets the value of the facturaEmitida property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facturaEmitida property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacturaEmitida().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleEmitidaSinSGType }
     * 
     * 
     */
    public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
        // This never returns null; the list is created on first access when the field was left
        // unset.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }

}
