package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para BienesAltaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAltaType", propOrder = {
    "bienAlta"
})
public class BienesAltaType {

    // Every item becomes a BienAlta element in list order. The one-or-more rule from the schema is
    // not enforced by this class.
    @XmlElement(name = "BienAlta", required = true)
    protected List<BienAltaType> bienAlta;

    /**
     * Gets the value of the bienAlta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienAlta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBienAlta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BienAltaType }
     * 
     * 
     */
    public List<BienAltaType> getBienAlta() {
        // Built lazily, so this getter always yields a list, and callers add items to it directly.
        if (bienAlta == null) {
            bienAlta = new ArrayList<>();
        }
        return this.bienAlta;
    }

}
