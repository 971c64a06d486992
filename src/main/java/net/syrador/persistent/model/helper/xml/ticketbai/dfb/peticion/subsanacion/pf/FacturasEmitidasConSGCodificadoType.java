package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FacturasEmitidasConSGCodificadoType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasConSGCodificadoType {

    // Required only in the schema sense. JAXB marshals this field as it stands, so an empty list
    // writes no FacturaEmitida element.
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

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
     * {@link DetalleEmitidaConSGCodificadoType }
     *
     *
     */
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        // A new instance holds null here. Creating the list on first call means callers never get
        // null, and whatever they add goes into the bound field.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
        }
        return this.facturaEmitida;
    }

}
