package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = {
    "facturaEmitida"
})
public class FacturasEmitidasConSGCodificadoType {

    // Null until first read or until unmarshalling finds a FacturaEmitida; code in this class must
    // go through the getter to avoid a null list.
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
        // The getter never returns null; an empty list marshals to no FacturaEmitida element even
        // though the element is required.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
        }
        return this.facturaEmitida;
    }

}
