package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DetallesFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetallesFacturaType", propOrder = {
    "idDetalleFactura"
})
public class DetallesFacturaType {

    // The list is created on the first getter call, so getIDDetalleFactura never returns null.
    // Items are added through the returned live list because there is no setter. An empty list
    // writes no IDDetalleFactura element despite required.
    @XmlElement(name = "IDDetalleFactura", required = true)
    protected List<IDDetalleFacturaType> idDetalleFactura;

    /**
     * Gets the value of the idDetalleFactura property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idDetalleFactura property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDDetalleFactura().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IDDetalleFacturaType }
     * 
     * 
     */
    public List<IDDetalleFacturaType> getIDDetalleFactura() {
        if (idDetalleFactura == null) {
            idDetalleFactura = new ArrayList<IDDetalleFacturaType>();
        }
        return this.idDetalleFactura;
    }

}
