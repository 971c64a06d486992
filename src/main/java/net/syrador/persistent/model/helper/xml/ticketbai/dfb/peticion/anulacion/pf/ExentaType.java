package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = {
    "detalleExenta"
})
public class ExentaType {

    // Stays null until the getter runs or an unmarshalled document holds at least one
    // DetalleExenta; always read it through getDetalleExenta.
    @XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    /**
     * Gets the value of the detalleExenta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleExenta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleExenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleExentaType }
     * 
     * 
     */
    public List<DetalleExentaType> getDetalleExenta() {
        // Lazy creation means the getter never returns null; an empty list marshals to no elements
        // even though the element is required.
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<DetalleExentaType>();
        }
        return this.detalleExenta;
    }

}
