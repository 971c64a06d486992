package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo bloque de las operaciones no exentas.
 *         
 * 
 * <p>Clase Java para NoExentaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = {
    "detalleNoExenta"
})
public class NoExentaType {

    // Each entry becomes one DetalleNoExenta element, in list order. There is no setter; entries
    // go through the getter's live list.
    @XmlElement(name = "DetalleNoExenta", required = true)
    protected List<DetalleNoExentaType> detalleNoExenta;

    /**
     * Gets the value of the detalleNoExenta property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleNoExenta property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleNoExenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleNoExentaType }
     * 
     * 
     */
    public List<DetalleNoExentaType> getDetalleNoExenta() {
        // The list is created on first access, so the getter never returns null. An empty list
        // writes no DetalleNoExenta elements, despite the required flag.
        if (detalleNoExenta == null) {
            detalleNoExenta = new ArrayList<DetalleNoExentaType>();
        }
        return this.detalleNoExenta;
    }

}
