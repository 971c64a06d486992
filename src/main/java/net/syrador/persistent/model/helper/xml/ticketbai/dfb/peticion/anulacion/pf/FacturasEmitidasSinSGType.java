package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasSinSGType {

    // Each FacturaEmitida element becomes one DetalleEmitidaSinSGType entry in document order; the
    // field is null until the getter or unmarshalling fills it.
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
        // Lazy creation keeps the getter from returning null; leaving the list empty writes no
        // FacturaEmitida at all.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }

}
