package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FacturasEmitidasSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasSinSGType {

    // Required only for the schema. JAXB reads the field directly, so an empty or never-filled
    // list writes no FacturaEmitida element.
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
        // Created lazily so the getter never returns null. The list it returns is the field
        // itself, which is what the marshaller reads.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
        }
        return this.facturaEmitida;
    }

}
