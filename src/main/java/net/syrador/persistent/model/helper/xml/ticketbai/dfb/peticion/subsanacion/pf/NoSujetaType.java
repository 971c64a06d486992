package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo bloque de las operaciones no sujetas.
 *         
 * 
 * <p>Clase Java para NoSujetaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    // Each entry becomes one DetalleNoSujeta element, in list order. There is no setter; entries
    // go through the getter's live list.
    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujetaType> detalleNoSujeta;

    /**
     * Gets the value of the detalleNoSujeta property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleNoSujeta property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleNoSujeta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleNoSujetaType }
     * 
     * 
     */
    public List<DetalleNoSujetaType> getDetalleNoSujeta() {
        // The list is created on first access, so the getter never returns null. An empty list
        // writes no DetalleNoSujeta elements, despite the required flag.
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
        }
        return this.detalleNoSujeta;
    }

}
